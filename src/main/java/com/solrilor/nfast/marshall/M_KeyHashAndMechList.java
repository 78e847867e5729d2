/*
 * Stores a counted list of key hash and mechanism entries: a count word, then each entry in order.
 * Reading builds the array from the count. Writing treats a null array as empty and writes a count
 * of 0. Printing shows the count as .n_v and each entry under .v[i].
 */
package com.solrilor.nfast.marshall;

/**
 * Keys a remote module is known by: a count word, then each key's hash and mechanism.
 */
public class M_KeyHashAndMechList implements Marshallable {
  public M_KeyHashAndMech[] v;
  public M_KeyHashAndMechList() { }
  public M_KeyHashAndMechList(UnmarshallContext c) throws UnmarshallNoDataLeft {
    long n = c.pullWord();
    java.util.List<M_KeyHashAndMech> l = new java.util.ArrayList<M_KeyHashAndMech>();
    for (long i = 0; i < n; i++) l.add(new M_KeyHashAndMech(c));
    v = l.toArray(new M_KeyHashAndMech[l.size()]);
  }
  public void marshall(MarshallContext c) throws MarshallTypeError {
    int n = v == null ? 0 : v.length;
    c.stuffWord(n);
    for (int i = 0; i < n; i++) {
      // A null entry throws after the count and the entries before it are already written.
      if (v[i] == null) throw new MarshallTypeError("Member " + i + " of field v of M_KeyHashAndMechList must not be null");
      v[i].marshall(c);
    }
  }
  public void printout(PrintoutContext c) {
    int n = v == null ? 0 : v.length;
    c.println(".n_v= " + n);
    for (int i = 0; i < n; i++) {
      c.pushIndent(".v[" + i + "]");
      v[i].printout(c);
      c.popIndent();
    }
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
}
