package com.solrilor.nfast.marshall;

/**
 * A module's feature information, held as one opaque byte block.
 */
public class M_FeatureInfo extends M_ByteBlock {
  public M_FeatureInfo(byte[] value) { super(value); }
  public M_FeatureInfo(UnmarshallContext c) throws UnmarshallNoDataLeft { super(c); }
}
