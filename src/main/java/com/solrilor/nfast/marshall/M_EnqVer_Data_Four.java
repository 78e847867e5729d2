/*
 * Carries the version-4 enquiry body, an M_EnquiryDataOne record. Version 1 uses the same record
 * type, so only the accepted selector tells the two apart. On write the selector must be 4, or -1,
 * which the one-argument marshall passes. Reading takes the record alone.
 */
package com.solrilor.nfast.marshall;

/**
 * NewEnquiry data of version 4: the server's record, whose flags bit 0x1000000 says it has CreateClient.
 */
public class M_EnqVer_Data_Four extends M_EnqVer_Data implements Marshallable {
  public M_EnquiryDataOne four;
  public M_EnqVer_Data_Four() { }
  public M_EnqVer_Data_Four(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError { four = new M_EnquiryDataOne(c); }
  /**
   * Stores the given record as is, without copying it, so later changes to that record show in
   * what this body writes.
   */
  public M_EnqVer_Data_Four(M_EnquiryDataOne four) { this.four = four; }
  public void marshall(MarshallContext c) throws MarshallTypeError { marshall(c, -1); }
  public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
    // Tag 1 throws here, even though version 1 carries the same record type.
    if (tag != -1 && tag != 4) throw new MarshallTypeError("While marshaling variadic field M_EnqVer_Data_Four, tag not legal value (got " + tag + ")");
    if (four == null) M_EnquiryDataOne.marshallNull(c); else four.marshall(c);
  }
  /**
   * M_Cmd_Reply_NewEnquiry has already pushed ".four", so the record is printed directly.
   */
  public void printout(PrintoutContext c) {
    if (four == null) M_EnquiryDataOne.printoutNull(c); else four.printout(c);
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
  public static void marshallNull(MarshallContext c) throws MarshallTypeError { throw new NullPointerException(); }
  public static void printoutNull(PrintoutContext c) { throw new NullPointerException(); }
}
