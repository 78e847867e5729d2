/*
 * Wraps the flags word of the versioned record. check, run by the value and unmarshalling
 * constructors, accepts only the rmdata and kneti bits, and toString and toInt map one bit to its
 * name and back.
 */
package com.solrilor.nfast.marshall;

public class M_EnquiryDataSix_flags implements Marshallable {
  long value;
  private static void check(long val) throws MarshallTypeError {
   // FLAGS is 65537, bits 0 and 16 only. For example, 0x10001 passes, while 0x2 or 0x20000 throws
   // MarshallTypeError.
   if (val<0 || (val&~FLAGS)!=0)
     throw new MarshallTypeError(
        "M_EnquiryDataSix_flags contains unrecognized flags");
  }
  public M_EnquiryDataSix_flags(long val) throws MarshallTypeError {
   check(val);
    value=val;
  }
  public M_EnquiryDataSix_flags() { }
  public M_EnquiryDataSix_flags(UnmarshallContext c)
    throws UnmarshallNoDataLeft, MarshallTypeError {
   long val=c.pullWord();
   check(val);
    value=val;
  }
  public static final int f_rmdata = 1;
  public static final int f_kneti = 65536;
  public static final long FLAGS =
        65537L;
  public static final long RESERVED=
        0xffff0000L;
  public static final long PRESENT = 
        65537L;
  public void marshall(MarshallContext c)
    throws MarshallTypeError {
    c.stuffWord(value);
  }
  public void printout(PrintoutContext c) {
    // toString names only a single bit, so a value with both bits set (65537) prints "???".
    c.println(toString(value));
  }
  public static String toString(long flag) {
    switch ((int)flag) {
      case f_rmdata: return "rmdata";
      case f_kneti: return "kneti";
      default: return "???";
    }
  }
  /**
   * Exact, case-sensitive match; an unknown name returns -1.
   */
  public static int toInt(String n) {
    if (0==n.compareTo("rmdata")) return f_rmdata;
    if (0==n.compareTo("kneti")) return f_kneti;
    return -1;
  }
  public boolean equals(Object o) { return MarshallContext.equals(this,o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
  public static void marshallNull(MarshallContext c) throws MarshallTypeError {
    throw new NullPointerException();
  }
  public static void printoutNull(PrintoutContext c) {
    throw new NullPointerException();
  }
}
