/*
 * Reads and writes a list of module attributes as a count word followed by each attribute in
 * order, and prints the count and then each entry under its index.
 */
package com.solrilor.nfast.marshall;

/**
 * A module's attributes: a count word, then each attribute.
 */
public class M_ModuleAttribList implements Marshallable {
  public M_ModuleAttrib[] attribs;
  public M_ModuleAttribList() { }
  public M_ModuleAttribList(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError {
    long n = c.pullWord();
    java.util.List<M_ModuleAttrib> l = new java.util.ArrayList<M_ModuleAttrib>();
    // An attribute with an unknown tag throws partway through the loop, and no array is assigned.
    for (long i = 0; i < n; i++) l.add(new M_ModuleAttrib(c));
    attribs = l.toArray(new M_ModuleAttrib[l.size()]);
  }
  public void marshall(MarshallContext c) throws MarshallTypeError {
    // A null array is written and printed as count 0.
    int n = attribs == null ? 0 : attribs.length;
    c.stuffWord(n);
    for (int i = 0; i < n; i++) {
      // With three slots and slot 1 null, the count and slot 0 are already written when this
      // throws.
      if (attribs[i] == null) throw new MarshallTypeError("Member " + i + " of field attribs of M_ModuleAttribList must not be null");
      attribs[i].marshall(c);
    }
  }
  public void printout(PrintoutContext c) {
    int n = attribs == null ? 0 : attribs.length;
    c.println(".n_attribs= " + n);
    for (int i = 0; i < n; i++) {
      c.pushIndent(".attribs[" + i + "]");
      attribs[i].printout(c);
      c.popIndent();
    }
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
}
