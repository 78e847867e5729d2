/*
 * Wraps a single flags word and validates it on the way in: both the value constructor and the
 * unmarshalling constructor run check, which accepts only bits inside FLAGS. marshall writes the
 * stored word as is. toString and toInt map between one flag bit and its name.
 */
package com.solrilor.nfast.marshall;

public class M_EnquiryDataOne_flags implements Marshallable {
  long value;
  /**
   * Rejects negative values and any bit outside FLAGS (0-255). For example, 0x81 passes, while
   * 0x100 or 0x10000 throws MarshallTypeError.
   */
  private static void check(long val) throws MarshallTypeError {
   if (val<0 || (val&~FLAGS)!=0)
     throw new MarshallTypeError(
        "M_EnquiryDataOne_flags contains unrecognized flags");
  }
  public M_EnquiryDataOne_flags(long val) throws MarshallTypeError {
   check(val);
    value=val;
  }
  /**
   * Leaves value at 0 without calling check; 0 would pass check anyway.
   */
  public M_EnquiryDataOne_flags() { }
  public M_EnquiryDataOne_flags(UnmarshallContext c)
    throws UnmarshallNoDataLeft, MarshallTypeError {
   long val=c.pullWord();
   check(val);
    value=val;
  }
  public static final int f_Hardware = 1;
  public static final int f_HasTokens = 2;
  public static final int f_MaintenanceMode = 4;
  public static final int f_InitialisationMode = 8;
  public static final int f_PreMaintInitMode = 16;
  public static final int f_Uninitialised = 32;
  public static final int f_TestingFirmware = 64;
  public static final int f_MonitorLoader = 128;
  public static final long FLAGS =
        255L;
  public static final long RESERVED=
        0xffff0000L;
  public static final long PRESENT = 
        0L;
  /**
   * Writes value with no further check, since every constructor that sets it has already run
   * check.
   */
  public void marshall(MarshallContext c)
    throws MarshallTypeError {
    c.stuffWord(value);
  }
  /**
   * Prints through toString, which names only a single bit, so a combined value such as 3 prints
   * "???".
   */
  public void printout(PrintoutContext c) {
    c.println(toString(value));
  }
  public static String toString(long flag) {
    // The value is cast to int and matched against one constant; zero, combinations and unknown
    // bits all fall through to "???".
    switch ((int)flag) {
      case f_Hardware: return "Hardware";
      case f_HasTokens: return "HasTokens";
      case f_MaintenanceMode: return "MaintenanceMode";
      case f_InitialisationMode: return "InitialisationMode";
      case f_PreMaintInitMode: return "PreMaintInitMode";
      case f_Uninitialised: return "Uninitialised";
      case f_TestingFirmware: return "TestingFirmware";
      case f_MonitorLoader: return "MonitorLoader";
      default: return "???";
    }
  }
  /**
   * Exact, case-sensitive match of a name to its bit; any other string returns -1, and a null
   * string throws NullPointerException from compareTo.
   */
  public static int toInt(String n) {
    if (0==n.compareTo("Hardware")) return f_Hardware;
    if (0==n.compareTo("HasTokens")) return f_HasTokens;
    if (0==n.compareTo("MaintenanceMode")) return f_MaintenanceMode;
    if (0==n.compareTo("InitialisationMode")) return f_InitialisationMode;
    if (0==n.compareTo("PreMaintInitMode")) return f_PreMaintInitMode;
    if (0==n.compareTo("Uninitialised")) return f_Uninitialised;
    if (0==n.compareTo("TestingFirmware")) return f_TestingFirmware;
    if (0==n.compareTo("MonitorLoader")) return f_MonitorLoader;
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
