/*
 * A hash type that reads exactly as its superclass M_Hash does.
 */
package com.solrilor.nfast.marshall;

public class M_ShortHash extends M_Hash {
  public M_ShortHash(UnmarshallContext c) throws UnmarshallNoDataLeft { super(c); }
}
