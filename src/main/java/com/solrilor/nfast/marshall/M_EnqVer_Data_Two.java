/*
 * Carries the version-2 enquiry body as one byte block, which it stores and writes back without
 * reading it into fields. On write the selector must be 2, or -1, which the one-argument marshall
 * passes. Reading takes the block alone, and printing writes it with no label.
 */
package com.solrilor.nfast.marshall;

/**
 * NewEnquiry data of version 2, held as one opaque block (nothing reads it).
 */
public class M_EnqVer_Data_Two extends M_EnqVer_Data implements Marshallable {
  public M_ByteBlock two;
  public M_EnqVer_Data_Two() { }
  public M_EnqVer_Data_Two(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError { two = new M_ByteBlock(c); }
  public void marshall(MarshallContext c) throws MarshallTypeError { marshall(c, -1); }
  public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
    // Example: tag 2 passes, while tag 3 throws MarshallTypeError naming the value, before
    // anything is written.
    if (tag != -1 && tag != 2) throw new MarshallTypeError("While marshaling variadic field M_EnqVer_Data_Two, tag not legal value (got " + tag + ")");
    // A null block goes to M_ByteBlock.marshallNull instead.
    if (two == null) M_ByteBlock.marshallNull(c); else two.marshall(c);
  }
  /**
   * M_Cmd_Reply_NewEnquiry has already pushed ".two", so the record is printed directly.
   */
  public void printout(PrintoutContext c) {
    if (two == null) M_ByteBlock.printoutNull(c); else two.printout(c);
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
  public static void marshallNull(MarshallContext c) throws MarshallTypeError { throw new NullPointerException(); }
  public static void printoutNull(PrintoutContext c) { throw new NullPointerException(); }
}
