/*
 * A client identifier kept as a byte block, built from bytes or by reading.
 */
package com.solrilor.nfast.marshall;

public class M_ClientID extends M_ByteBlock {
  public M_ClientID(byte[] value) { super(value); }
  public M_ClientID(UnmarshallContext c) throws UnmarshallNoDataLeft { super(c); }
}
