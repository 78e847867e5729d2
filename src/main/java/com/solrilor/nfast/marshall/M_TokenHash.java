/*
 * A hash type that is read exactly as M_Hash reads it.
 */
package com.solrilor.nfast.marshall;

public class M_TokenHash extends M_Hash {
  public M_TokenHash(UnmarshallContext c) throws UnmarshallNoDataLeft { super(c); }
}
