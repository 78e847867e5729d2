/*
 * Carries the version-1 enquiry body, an M_EnquiryDataOne record, and checks on write that the
 * selector is 1 or -1. The one-argument marshall passes -1, so a body written on its own skips the
 * check. Reading takes the record alone, and printing writes it without a label.
 */
package com.solrilor.nfast.marshall;

/**
 * NewEnquiry data of version 1: the module's version and status record.
 */
public class M_EnqVer_Data_One extends M_EnqVer_Data implements Marshallable {
  public M_EnquiryDataOne one;
  public M_EnqVer_Data_One() { }
  public M_EnqVer_Data_One(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError { one = new M_EnquiryDataOne(c); }
  public void marshall(MarshallContext c) throws MarshallTypeError { marshall(c, -1); }
  public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
    // Example: tag 1 passes, while tag 4 throws, even though it uses the same record type.
    if (tag != -1 && tag != 1) throw new MarshallTypeError("While marshaling variadic field M_EnqVer_Data_One, tag not legal value (got " + tag + ")");
    if (one == null) M_EnquiryDataOne.marshallNull(c); else one.marshall(c);
  }
  /**
   * M_Cmd_Reply_NewEnquiry has already pushed ".one", so the record is printed directly.
   */
  public void printout(PrintoutContext c) {
    if (one == null) M_EnquiryDataOne.printoutNull(c); else one.printout(c);
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
  public static void marshallNull(MarshallContext c) throws MarshallTypeError { throw new NullPointerException(); }
  public static void printoutNull(PrintoutContext c) { throw new NullPointerException(); }
}
