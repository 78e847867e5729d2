/*
 * Holds the two version words of an AttemptedDowngrade detail, read and written in that order,
 * with equality, hashing and cloning done on those bytes.
 */
package com.solrilor.nfast.marshall;

/**
 * Detail of status AttemptedDowngrade (50): the old and the new version.
 */
public class M_Status_ErrorInfo_AttemptedDowngrade extends M_Status_ErrorInfo {
  public M_Word oldvsn;
  public M_Word newvsn;
  public M_Status_ErrorInfo_AttemptedDowngrade() { }
  public M_Status_ErrorInfo_AttemptedDowngrade(UnmarshallContext c) throws UnmarshallNoDataLeft {
    oldvsn = new M_Word(c);
    newvsn = new M_Word(c);
  }
  public void marshall(MarshallContext c) throws MarshallTypeError { marshall(c, -1); }
  public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
    // Passes for -1, used when the detail is written without a selector, or 50. M_Reply passes its
    // status, so this detail placed under status 23 throws.
    if (tag != -1 && tag != 50)
      throw new MarshallTypeError("While marshaling variadic field M_Status_ErrorInfo_AttemptedDowngrade, tag not legal value (got " + tag + ")");
    // A null version is written as word 0, so it equals, and clones into, an M_Word of 0.
    if (oldvsn == null) M_Word.marshallNull(c); else oldvsn.marshall(c);
    if (newvsn == null) M_Word.marshallNull(c); else newvsn.marshall(c);
  }
  public void printout(PrintoutContext c) {
    c.pushIndent(".oldvsn");
    if (oldvsn == null) M_Word.printoutNull(c); else oldvsn.printout(c);
    c.popIndent();
    c.pushIndent(".newvsn");
    if (newvsn == null) M_Word.printoutNull(c); else newvsn.printout(c);
    c.popIndent();
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
}
