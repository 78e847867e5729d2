/*
 * An M_Hash that adds only two constructors, one from bytes and one from an unmarshall context.
 */
package com.solrilor.nfast.marshall;

public class M_KeyHash extends M_Hash {
  public M_KeyHash(byte[] value) { super(value); }
  public M_KeyHash(UnmarshallContext c) throws UnmarshallNoDataLeft { super(c); }
}
