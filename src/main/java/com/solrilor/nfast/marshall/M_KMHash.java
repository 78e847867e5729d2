/*
 * An M_Hash that adds only two constructors, one from bytes and one from an unmarshall context.
 */
package com.solrilor.nfast.marshall;

public class M_KMHash extends M_Hash {
  public M_KMHash(byte[] value) { super(value); }
  public M_KMHash(UnmarshallContext c) throws UnmarshallNoDataLeft { super(c); }
}
