/*
 * Holds the MAC bytes of a reply body in wire form. Reading takes one byte block with no tag
 * involved. Writing first checks the tag handed in, so the same object can be written under any of
 * the listed mechs but no other, and printout nests it under ".mac".
 */
package com.solrilor.nfast.marshall;

/**
 * Output of the 64-bit block cipher MAC mechanisms: the MAC bytes.
 */
public class M_Mech_Cipher_Generic64MAC extends M_Mech_Cipher implements Marshallable {
  public M_ByteBlock mac;
  public M_Mech_Cipher_Generic64MAC() { }
  public M_Mech_Cipher_Generic64MAC(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError { mac = new M_ByteBlock(c); }
  /**
   * Sends -1, which the switch accepts, so no tag is checked.
   */
  public void marshall(MarshallContext c) throws MarshallTypeError { marshall(c, -1); }
  public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
    // Only -1 or one of this body's mechs is accepted. Any other value throws before anything is written.
    switch (tag) {
    case -1: case 17: case 21: case 35: case 39: case 92: case 116: case 130: case 131: case 132: case 134: case 135: break;
    default: throw new MarshallTypeError("While marshaling variadic field M_Mech_Cipher_Generic64MAC, tag not legal value (got " + tag + ")");
    }
    // Reached only after the tag passed; a null mac is handed to M_ByteBlock.marshallNull rather
    // than dereferenced.
    if (mac == null) M_ByteBlock.marshallNull(c); else mac.marshall(c);
  }
  public void printout(PrintoutContext c) {
    c.pushIndent(".mac");
    if (mac == null) M_ByteBlock.printoutNull(c); else mac.printout(c);
    c.popIndent();
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
  public static void marshallNull(MarshallContext c) throws MarshallTypeError { throw new NullPointerException(); }
  public static void printoutNull(PrintoutContext c) { throw new NullPointerException(); }
}
