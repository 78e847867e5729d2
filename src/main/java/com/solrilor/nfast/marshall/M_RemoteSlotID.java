/*
 * A word-valued identifier whose wire form and printout come from M_Word.
 */
package com.solrilor.nfast.marshall;

public class M_RemoteSlotID extends M_Word {
  public M_RemoteSlotID(long value) { super(value); }
  public M_RemoteSlotID(UnmarshallContext c) throws UnmarshallNoDataLeft { super(c); }
}
