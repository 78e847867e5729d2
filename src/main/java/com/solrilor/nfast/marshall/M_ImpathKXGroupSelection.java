/*
 * Stores a counted list of words: a count word, then that many entries, each handled by M_Word.
 * Reading builds the array from the count. Writing treats a null array as empty and writes a count
 * of 0. Printing shows the count as .n_v.
 */
package com.solrilor.nfast.marshall;

/**
 * Impath key-exchange groups (named by M_ImpathKXGroup): a count word, then each group.
 */
public class M_ImpathKXGroupSelection implements Marshallable {
  public M_Word[] v;
  public M_ImpathKXGroupSelection() { }
  public M_ImpathKXGroupSelection(UnmarshallContext c) throws UnmarshallNoDataLeft {
    long n = c.pullWord();
    java.util.List<M_Word> l = new java.util.ArrayList<M_Word>();
    // The count comes from the stream; the entries are gathered in a list and then copied into an
    // array of exactly that size.
    for (long i = 0; i < n; i++) l.add(new M_Word(c));
    v = l.toArray(new M_Word[l.size()]);
  }
  public void marshall(MarshallContext c) throws MarshallTypeError {
    int n = v == null ? 0 : v.length;
    c.stuffWord(n);
    for (int i = 0; i < n; i++) {
      // A null entry throws, but only after the count and the entries before it are written.
      if (v[i] == null) throw new MarshallTypeError("Member " + i + " of field v of M_ImpathKXGroupSelection must not be null");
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
