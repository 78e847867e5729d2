/*
 * Carries the version-6 enquiry body, an M_EnquiryDataSix record. On write it checks that the
 * selector is 6, or -1, which the one-argument marshall passes. Reading takes the record alone,
 * and printing writes it with no label of its own.
 */
package com.solrilor.nfast.marshall;

/**
 * NewEnquiry data of version 6: the extended, length-covered record.
 */
public class M_EnqVer_Data_Six extends M_EnqVer_Data implements Marshallable {
  public M_EnquiryDataSix six;
  public M_EnqVer_Data_Six() { }
  public M_EnqVer_Data_Six(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError { six = new M_EnquiryDataSix(c); }
  /**
   * Stores the given record as is, without copying it, so a later change to that record shows in
   * what this body writes.
   */
  public M_EnqVer_Data_Six(M_EnquiryDataSix six) { this.six = six; }
  public void marshall(MarshallContext c) throws MarshallTypeError { marshall(c, -1); }
  public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
    // Example: tag 6 passes, while tag 5 throws MarshallTypeError before any byte is written.
    if (tag != -1 && tag != 6) throw new MarshallTypeError("While marshaling variadic field M_EnqVer_Data_Six, tag not legal value (got " + tag + ")");
    if (six == null) M_EnquiryDataSix.marshallNull(c); else six.marshall(c);
  }
  /**
   * M_Cmd_Reply_NewEnquiry has already pushed ".six", so the record is printed directly.
   */
  public void printout(PrintoutContext c) {
    if (six == null) M_EnquiryDataSix.printoutNull(c); else six.printout(c);
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
  public static void marshallNull(MarshallContext c) throws MarshallTypeError { throw new NullPointerException(); }
  public static void printoutNull(PrintoutContext c) { throw new NullPointerException(); }
}
