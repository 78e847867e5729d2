/*
 * Holds the error number and its message string for an nCErrno detail, written in that order after
 * the status.
 */
package com.solrilor.nfast.marshall;

/**
 * Detail of status nCErrno (93): the error number and its text.
 */
public class M_Status_ErrorInfo_nCErrno extends M_Status_ErrorInfo {
  public long err;
  public M_ASCIIString strerr;
  public M_Status_ErrorInfo_nCErrno() { }
  public M_Status_ErrorInfo_nCErrno(UnmarshallContext c) throws UnmarshallNoDataLeft {
    err = c.pullWord();
    strerr = new M_ASCIIString(c);
  }
  public void marshall(MarshallContext c) throws MarshallTypeError { marshall(c, -1); }
  public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
    // Only -1, for a call with no selector, or 93 passes.
    if (tag != -1 && tag != 93)
      throw new MarshallTypeError("While marshaling variadic field M_Status_ErrorInfo_nCErrno, tag not legal value (got " + tag + ")");
    // err is a plain long written by stuffWord, so only its low 32 bits reach the wire.
    c.stuffWord(err);
    if (strerr == null) M_ASCIIString.marshallNull(c); else strerr.marshall(c);
  }
  public void printout(PrintoutContext c) {
    // The number is printed through M_nCErrno.toString and then as its raw value.
    c.println(".err= " + M_nCErrno.toString(err) + " " + err);
    c.pushIndent(".strerr");
    if (strerr == null) M_ASCIIString.printoutNull(c); else strerr.printout(c);
    c.popIndent();
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
}
