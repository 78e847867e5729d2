package com.solrilor.nfast.marshall;

/**
 * The KML types a module supports, held as one opaque byte block.
 */
public class M_SupportedKMLTypes extends M_ByteBlock {
  public M_SupportedKMLTypes(byte[] value) { super(value); }
  public M_SupportedKMLTypes(UnmarshallContext c) throws UnmarshallNoDataLeft { super(c); }
}
