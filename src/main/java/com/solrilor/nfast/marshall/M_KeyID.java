/*
 * A word value that adds only two constructors to M_Word.
 */
package com.solrilor.nfast.marshall;

public class M_KeyID extends M_Word {
  public M_KeyID(long value) { super(value); }
  public M_KeyID(UnmarshallContext c) throws UnmarshallNoDataLeft { super(c); }
}
