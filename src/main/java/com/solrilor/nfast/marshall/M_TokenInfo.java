package com.solrilor.nfast.marshall;

/**
 * Information about a token in a slot, held as one opaque byte block.
 */
public class M_TokenInfo extends M_ByteBlock {
  public M_TokenInfo(byte[] value) { super(value); }
  public M_TokenInfo(UnmarshallContext c) throws UnmarshallNoDataLeft { super(c); }
}
