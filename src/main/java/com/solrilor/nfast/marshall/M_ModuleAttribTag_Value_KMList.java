/*
 * Holds the KMList attribute body as an array of hash and mechanism pairs. Reading takes a count
 * word, then that many pairs. Writing checks for tag -1 or 6 and then writes the count and each
 * pair, and printout shows the count and each pair by index.
 */
package com.solrilor.nfast.marshall;

/**
 * Module attribute KMList (6): the module keys, as a count word then each hash and mechanism.
 */
public class M_ModuleAttribTag_Value_KMList extends M_ModuleAttribTag_Value {
  public M_KMHashAndMech[] hkms;
  public M_ModuleAttribTag_Value_KMList() { }
  public M_ModuleAttribTag_Value_KMList(UnmarshallContext c) throws UnmarshallNoDataLeft {
    long n = c.pullWord();
    java.util.List<M_KMHashAndMech> l = new java.util.ArrayList<M_KMHashAndMech>();
    // Pairs are read in order; a failure while reading one stops the loop and leaves hkms
    // unassigned.
    for (long i = 0; i < n; i++) l.add(new M_KMHashAndMech(c));
    hkms = l.toArray(new M_KMHashAndMech[l.size()]);
  }
  public void marshall(MarshallContext c) throws MarshallTypeError { marshall(c, -1); }
  public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
    if (tag != -1 && tag != 6)
      throw new MarshallTypeError("While marshaling variadic field M_ModuleAttribTag_Value_KMList, tag not legal value (got " + tag + ")");
    // A null array is written as count 0, the same as an empty one.
    int n = hkms == null ? 0 : hkms.length;
    c.stuffWord(n);
    for (int i = 0; i < n; i++) {
      // With three slots and slot 2 null, the count and the first two pairs are already written
      // when this throws.
      if (hkms[i] == null) throw new MarshallTypeError("Member " + i + " of field hkms of M_ModuleAttribTag_Value_KMList must not be null");
      hkms[i].marshall(c);
    }
  }
  public void printout(PrintoutContext c) {
    int n = hkms == null ? 0 : hkms.length;
    c.println(".n_hkms= " + n);
    for (int i = 0; i < n; i++) {
      c.pushIndent(".hkms[" + i + "]");
      hkms[i].printout(c);
      c.popIndent();
    }
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
}
