/*
 * Holds a process id and a name, and reads and writes them in a fixed order: pid first, then name.
 * The unmarshalling constructor and marshall must keep that same order. printout shows each field
 * under its own indent. Equality, hashing and cloning go to MarshallContext.
 */
package com.solrilor.nfast.marshall;

/**
 * The client's details for CreateClient version 1: its process id and its name.
 */
public class M_CreateClientOne implements Marshallable {
  public M_Word pid;
  public M_ASCIIString name;
  public M_CreateClientOne() { }
  /**
   * Reads pid before name to match marshall; swapping these lines would misread every record that
   * marshall writes.
   */
  public M_CreateClientOne(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError {
    pid = new M_Word(c);
    name = new M_ASCIIString(c);
  }
  public void marshall(MarshallContext c) throws MarshallTypeError {
    if (null == pid) M_Word.marshallNull(c); else pid.marshall(c);
    if (null == name) M_ASCIIString.marshallNull(c); else name.marshall(c);
  }
  public void printout(PrintoutContext c) {
    c.pushIndent(".pid");
    if (null == pid) M_Word.printoutNull(c); else pid.printout(c);
    c.popIndent();
    c.pushIndent(".name");
    if (null == name) M_ASCIIString.printoutNull(c); else name.printout(c);
    c.popIndent();
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
  /**
   * Throws on every call, so M_CreateClientVer_Data_One cannot marshall itself while its record is
   * null.
   */
  public static void marshallNull(MarshallContext c) throws MarshallTypeError { throw new NullPointerException(); }
  public static void printoutNull(PrintoutContext c) { throw new NullPointerException(); }
}
