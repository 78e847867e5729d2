/*
 * Reads and writes a status word followed, when it is non-zero, by the detail that
 * M_Status_ErrorInfo.read picks for it, so it can nest inside the detail of another status.
 */
package com.solrilor.nfast.marshall;

/**
 * A nested status: the status word, then the error detail it selects when it is not 0.
 */
public class M_StatusInfo implements Marshallable {
  public long st;
  public M_Status_ErrorInfo einfo;
  public M_StatusInfo() { }
  public M_StatusInfo(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError {
    st = c.pullWord();
    // Status 0 has no detail, and a non-zero status without a detail class, such as 6, also leaves
    // einfo null.
    if (st != 0) einfo = M_Status_ErrorInfo.read(c, st);
  }
  public void marshall(MarshallContext c) throws MarshallTypeError {
    c.stuffWord(st);
    if (einfo != null) einfo.marshall(c, (int)st);
  }
  public void printout(PrintoutContext c) {
    c.println(".st= " + M_Status.toString(st) + " " + st);
    c.pushIndent(".einfo");
    if (einfo == null) c.println(" empty"); else einfo.printout(c);
    c.popIndent();
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
}
