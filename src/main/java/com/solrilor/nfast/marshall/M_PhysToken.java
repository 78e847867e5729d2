package com.solrilor.nfast.marshall;

/**
 * A physical token, held as one opaque byte block.
 */
public class M_PhysToken extends M_ByteBlock {
  public M_PhysToken(byte[] value) { super(value); }
  public M_PhysToken(UnmarshallContext c) throws UnmarshallNoDataLeft { super(c); }
}
