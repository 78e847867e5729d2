/*
 * Wraps the nested status that a SlotUnconnected detail carries. It writes nothing of its own,
 * only that status and any detail the status selects.
 */
package com.solrilor.nfast.marshall;

/**
 * Detail of status SlotUnconnected (91): the nested status that caused it.
 */
public class M_Status_ErrorInfo_SlotUnconnected extends M_Status_ErrorInfo {
  public M_StatusInfo stinfo;
  public M_Status_ErrorInfo_SlotUnconnected() { }
  public M_Status_ErrorInfo_SlotUnconnected(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError {
    // The nested status may itself hold a further detail, which M_StatusInfo reads in turn.
    stinfo = new M_StatusInfo(c);
  }
  public void marshall(MarshallContext c) throws MarshallTypeError { marshall(c, -1); }
  public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
    // Only -1, for a call with no selector, or 91 passes.
    if (tag != -1 && tag != 91)
      throw new MarshallTypeError("While marshaling variadic field M_Status_ErrorInfo_SlotUnconnected, tag not legal value (got " + tag + ")");
    // The nested status is required; a null one throws before anything is written.
    if (stinfo == null) throw new MarshallTypeError("Field stinfo of M_Status_ErrorInfo_SlotUnconnected must not be null");
    stinfo.marshall(c);
  }
  public void printout(PrintoutContext c) {
    c.pushIndent(".stinfo");
    stinfo.printout(c);
    c.popIndent();
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
}
