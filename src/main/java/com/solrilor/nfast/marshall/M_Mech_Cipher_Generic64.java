/*
 * Holds the cipher bytes of a reply body and carries them to and from the wire. The unmarshalling
 * constructor reads one byte block without looking at any tag. Marshalling checks the caller's tag
 * against the accepted list first, and printout shows the block under ".cipher".
 */
package com.solrilor.nfast.marshall;

/**
 * Output of the 64-bit block cipher mechanisms: the cipher bytes.
 */
public class M_Mech_Cipher_Generic64 extends M_Mech_Cipher implements Marshallable {
  public M_ByteBlock cipher;
  public M_Mech_Cipher_Generic64() { }
  public M_Mech_Cipher_Generic64(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError { cipher = new M_ByteBlock(c); }
  /**
   * Delegates with -1, which passes the switch, so a standalone write never fails on the tag.
   */
  public void marshall(MarshallContext c) throws MarshallTypeError { marshall(c, -1); }
  public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
    // Only -1 or one of this body's mechs is accepted. Any other value throws before anything is written.
    switch (tag) {
    case -1: case 1: case 7: case 19: case 20: case 22: case 24: case 29: case 32: case 34: case 37: case 38: case 40: case 41: case 88: case 89: case 90: case 91: case 113: case 114: case 115: case 117: break;
    default: throw new MarshallTypeError("While marshaling variadic field M_Mech_Cipher_Generic64, tag not legal value (got " + tag + ")");
    }
    // A null cipher goes to M_ByteBlock.marshallNull instead of being dereferenced.
    if (cipher == null) M_ByteBlock.marshallNull(c); else cipher.marshall(c);
  }
  public void printout(PrintoutContext c) {
    c.pushIndent(".cipher");
    if (cipher == null) M_ByteBlock.printoutNull(c); else cipher.printout(c);
    // Pops the ".cipher" level pushed above, so fields printed after this body keep the caller's
    // indent.
    c.popIndent();
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
  public static void marshallNull(MarshallContext c) throws MarshallTypeError { throw new NullPointerException(); }
  public static void printoutNull(PrintoutContext c) { throw new NullPointerException(); }
}
