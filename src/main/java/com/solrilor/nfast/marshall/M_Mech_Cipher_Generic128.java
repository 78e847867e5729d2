/*
 * Holds the cipher bytes for any mech in a fixed set of numbers and writes them as one byte block
 * after checking the selector. The one-argument marshall passes -1, which skips the mech check.
 * Reading takes the block alone, and printing shows it under .cipher.
 */
package com.solrilor.nfast.marshall;

/**
 * Output of the 128-bit block cipher mechanisms: the cipher bytes.
 */
public class M_Mech_Cipher_Generic128 extends M_Mech_Cipher implements Marshallable {
  public M_ByteBlock cipher;
  public M_Mech_Cipher_Generic128() { }
  public M_Mech_Cipher_Generic128(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError { cipher = new M_ByteBlock(c); }
  public void marshall(MarshallContext c) throws MarshallTypeError { marshall(c, -1); }
  public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
    // Only -1 or one of this body's mechs is accepted. Any other value throws before anything is written.
    switch (tag) {
    // Only the listed numbers pass, so the gaps matter: 68 passes while 72 and 77 throw, and 69
    // passes even though M_Mech has no name for it.
    case -1: case 68: case 69: case 70: case 71: case 73: case 74: case 75: case 76: case 78: case 79: case 80: case 81: case 83: case 84: case 85: case 86: case 119: case 120: case 121: case 122: case 175: case 176: case 188: case 189: break;
    default: throw new MarshallTypeError("While marshaling variadic field M_Mech_Cipher_Generic128, tag not legal value (got " + tag + ")");
    }
    // A null block goes to M_ByteBlock.marshallNull rather than being written.
    if (cipher == null) M_ByteBlock.marshallNull(c); else cipher.marshall(c);
  }
  public void printout(PrintoutContext c) {
    c.pushIndent(".cipher");
    if (cipher == null) M_ByteBlock.printoutNull(c); else cipher.printout(c);
    c.popIndent();
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
  public static void marshallNull(MarshallContext c) throws MarshallTypeError { throw new NullPointerException(); }
  public static void printoutNull(PrintoutContext c) { throw new NullPointerException(); }
}
