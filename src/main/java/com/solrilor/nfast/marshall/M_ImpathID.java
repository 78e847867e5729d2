/*
 * A word value that adds only two constructors to M_Word.
 */
package com.solrilor.nfast.marshall;

public class M_ImpathID extends M_Word {
  public M_ImpathID(long value) { super(value); }
  public M_ImpathID(UnmarshallContext c) throws UnmarshallNoDataLeft { super(c); }
}
