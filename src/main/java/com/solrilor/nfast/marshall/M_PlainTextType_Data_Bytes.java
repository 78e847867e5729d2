/*
 * Wraps the byte block that forms a plain text of type 1 and writes it alone, with no type word;
 * M_PlainText writes the type first.
 */
package com.solrilor.nfast.marshall;

/**
 * The body of a plain text of type 1: its bytes.
 */
public class M_PlainTextType_Data_Bytes extends M_PlainTextType_Data implements Marshallable {
  public M_ByteBlock data;
  public M_PlainTextType_Data_Bytes() { }
  /**
   * Reads only the block, because M_PlainText has already consumed the type word.
   */
  public M_PlainTextType_Data_Bytes(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError { data = new M_ByteBlock(c); }
  public M_PlainTextType_Data_Bytes(M_ByteBlock data) { this.data = data; }
  public void marshall(MarshallContext c) throws MarshallTypeError { marshall(c, -1); }
  public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
    // Tag -1 comes from marshall(c) with no selector; otherwise any tag but 1 throws.
    if (tag != -1 && tag != 1) throw new MarshallTypeError("While marshaling variadic field M_PlainTextType_Data_Bytes, tag not legal value (got " + tag + ")");
    if (data == null) M_ByteBlock.marshallNull(c); else data.marshall(c);
  }
  public void printout(PrintoutContext c) {
    c.pushIndent(".data");
    if (data == null) M_ByteBlock.printoutNull(c); else data.printout(c);
    c.popIndent();
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
  /**
   * Unlike its data field, a null field of this class type cannot be written or printed, because
   * both helpers throw.
   */
  public static void marshallNull(MarshallContext c) throws MarshallTypeError { throw new NullPointerException(); }
  public static void printoutNull(PrintoutContext c) { throw new NullPointerException(); }
}
