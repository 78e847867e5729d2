/*
 * A word value that adds only two constructors to M_Word.
 */
package com.solrilor.nfast.marshall;

public class M_FTSessionID extends M_Word {
  public M_FTSessionID(long value) { super(value); }
  public M_FTSessionID(UnmarshallContext c) throws UnmarshallNoDataLeft { super(c); }
}
