package com.solrilor.nfast.marshall;

/**
 * Key generation parameters, held as one opaque byte block.
 */
public class M_KeyGenParams extends M_ByteBlock {
  public M_KeyGenParams(UnmarshallContext c) throws UnmarshallNoDataLeft { super(c); }
}
