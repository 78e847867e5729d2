/*
 * A word-valued tag; M_Reply defaults it to 0 and writes it after cmd and status.
 */
package com.solrilor.nfast.marshall;

public class M_Tag extends M_Word {
  public M_Tag(long value) { super(value); }
  public M_Tag(UnmarshallContext c) throws UnmarshallNoDataLeft { super(c); }
}
