/*
 * An identifier held as one word, read, written and printed by M_Word.
 */
package com.solrilor.nfast.marshall;

public class M_SlotID extends M_Word {
  public M_SlotID(long value) { super(value); }
  public M_SlotID(UnmarshallContext c) throws UnmarshallNoDataLeft { super(c); }
}
