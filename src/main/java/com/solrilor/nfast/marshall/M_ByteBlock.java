/*
 * Holds raw bytes and writes them as a single length-prefixed block through the marshalling
 * context. The subclasses that carry byte strings inherit its marshalling, printing and comparison
 * unchanged.
 */
package com.solrilor.nfast.marshall;

/**
 * A block of bytes: a length word, the bytes, then zero bytes up to a multiple of 4. The byte
 * string types extend it.
 */
public class M_ByteBlock implements Marshallable {
  public byte[] value;
  /**
   * Starts empty rather than null, so a default block marshals without error.
   */
  public M_ByteBlock() { value = new byte[0]; }
  public M_ByteBlock(byte[] value) { this.value = value; }
  public M_ByteBlock(UnmarshallContext c) throws UnmarshallNoDataLeft { value = c.pullByteBlock(); }
  public void marshall(MarshallContext c) throws MarshallTypeError {
    if (value == null) throw new MarshallTypeError("Field value of " + getClass().getSimpleName() + " must not be null");
    c.stuffByteBlock(value);
  }
  public void printout(PrintoutContext c) {
    StringBuilder b = new StringBuilder("= ");
    // Each byte prints as two lowercase hex digits, high nibble first; for example byte 0xAB gives
    // 10 then 11, printed as 'a' then 'b'.
    for (byte x : value) b.append(Character.forDigit((x >> 4) & 15, 16)).append(Character.forDigit(x & 15, 16));
    c.println(b.toString());
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
  public static void marshallNull(MarshallContext c) throws MarshallTypeError { c.stuffByteBlock(new byte[0]); }
  public static void printoutNull(PrintoutContext c) { c.println("= null"); }
}
