/*
 * Carries the version-3 enquiry body as one byte block, which it stores and writes back without
 * reading it into fields. On write the selector must be 3, or -1, which the one-argument marshall
 * passes. Reading takes the block alone, and printing writes it with no label.
 */
package com.solrilor.nfast.marshall;

/**
 * NewEnquiry data of version 3, held as one opaque block (nothing reads it).
 */
public class M_EnqVer_Data_Three extends M_EnqVer_Data implements Marshallable {
  public M_ByteBlock three;
  public M_EnqVer_Data_Three() { }
  public M_EnqVer_Data_Three(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError { three = new M_ByteBlock(c); }
  public void marshall(MarshallContext c) throws MarshallTypeError { marshall(c, -1); }
  public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
    // Example: tag 3 passes, while tag 2 throws MarshallTypeError naming the value, and nothing is
    // written.
    if (tag != -1 && tag != 3) throw new MarshallTypeError("While marshaling variadic field M_EnqVer_Data_Three, tag not legal value (got " + tag + ")");
    // A null block goes to M_ByteBlock.marshallNull instead.
    if (three == null) M_ByteBlock.marshallNull(c); else three.marshall(c);
  }
  /**
   * M_Cmd_Reply_NewEnquiry has already pushed ".three", so the record is printed directly.
   */
  public void printout(PrintoutContext c) {
    if (three == null) M_ByteBlock.printoutNull(c); else three.printout(c);
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
  public static void marshallNull(MarshallContext c) throws MarshallTypeError { throw new NullPointerException(); }
  public static void printoutNull(PrintoutContext c) { throw new NullPointerException(); }
}
