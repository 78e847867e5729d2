/*
 * A byte block that adds only three constructors to M_ByteBlock.
 */
package com.solrilor.nfast.marshall;

public class M_Hash extends M_ByteBlock {
  public M_Hash() { }
  public M_Hash(byte[] value) { super(value); }
  public M_Hash(UnmarshallContext c) throws UnmarshallNoDataLeft { super(c); }
}
