/*
 * Reads and writes a RemoteServerFailed detail: a flags word, the address only when bit 0 (value
 * 1) is set, and then a nested status that may carry another detail. The constructor, marshall and
 * printout each test that same bit, so whether the address appears follows the flags alone.
 */
package com.solrilor.nfast.marshall;

/**
 * Detail of status RemoteServerFailed (90): flags, the failing server's address (on the wire only
 * when flags bit 1 is set), then the nested status it reported.
 */
public class M_Status_ErrorInfo_RemoteServerFailed extends M_Status_ErrorInfo {
  public long flags;
  public M_NetworkAddress addr;
  public M_StatusInfo stinfo;
  public M_Status_ErrorInfo_RemoteServerFailed() { }
  public M_Status_ErrorInfo_RemoteServerFailed(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError {
    flags = c.pullWord();
    // Bit 0 (addr) and bits 16 to 31 are allowed.
    if ((flags & ~0xffff0001L) != 0)
      throw new MarshallTypeError("Field flags of M_Status_ErrorInfo_RemoteServerFailed contains unrecognized flags");
    if ((flags & 1) != 0) addr = new M_NetworkAddress(c);
    stinfo = new M_StatusInfo(c);
  }
  public void marshall(MarshallContext c) throws MarshallTypeError { marshall(c, -1); }
  public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
    if (tag != -1 && tag != 90)
      throw new MarshallTypeError("While marshaling variadic field M_Status_ErrorInfo_RemoteServerFailed, tag not legal value (got " + tag + ")");
    // Checked before the flags word goes out, so rejected flags add no bytes.
    if (flags < 0 || (flags & ~0xffff0001L) != 0)
      throw new MarshallTypeError("Field flags of M_Status_ErrorInfo_RemoteServerFailed contains unrecognized flags");
    c.stuffWord(flags);
    // A set bit needs a non-null addr.
    if ((flags & 1) != 0) addr.marshall(c);
    // Unlike addr, stinfo has no flag and is always on the wire, so a null stinfo is refused.
    if (stinfo == null) throw new MarshallTypeError("Field stinfo of M_Status_ErrorInfo_RemoteServerFailed must not be null");
    stinfo.marshall(c);
  }
  public void printout(PrintoutContext c) {
    c.print(".flags= ");
    if ((flags & 1) != 0) c.print("addr ");
    // For flags 1 this prints ".flags= addr 1".
    c.print(flags);
    c.println("");
    if ((flags & 1) != 0) {
      c.pushIndent(".addr");
      addr.printout(c);
      c.popIndent();
    }
    c.pushIndent(".stinfo");
    stinfo.printout(c);
    c.popIndent();
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
}
