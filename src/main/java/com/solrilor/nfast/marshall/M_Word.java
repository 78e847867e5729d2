/*
 * Wraps one word value for the wire: stuffWord writes its low 32 bits little-endian, and equality,
 * hashing and cloning go through those bytes.
 */
package com.solrilor.nfast.marshall;

/**
 * One unsigned 32-bit word. The one-word identifier types extend it.
 */
public class M_Word implements Marshallable {
  public long value;
  public M_Word(long value) { this.value = value; }
  public M_Word(UnmarshallContext c) throws UnmarshallNoDataLeft { value = c.pullWord(); }
  public void marshall(MarshallContext c) throws MarshallTypeError { c.stuffWord(value); }
  public void printout(PrintoutContext c) { c.println("= " + value); }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
  /**
   * A null word field is written as 0, so on the wire it cannot be told from a value of 0.
   */
  public static void marshallNull(MarshallContext c) throws MarshallTypeError { c.stuffWord(0); }
  public static void printoutNull(PrintoutContext c) { c.println("= null"); }
}
