package com.solrilor.nfast.marshall;

/**
 * An access control list, held as one opaque byte block.
 */
public class M_ACL extends M_ByteBlock {
  public M_ACL(byte[] value) { super(value); }
  public M_ACL(UnmarshallContext c) throws UnmarshallNoDataLeft { super(c); }
}
