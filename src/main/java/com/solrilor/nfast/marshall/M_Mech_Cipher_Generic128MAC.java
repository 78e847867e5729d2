/*
 * Holds the MAC bytes of a cipher reply body and carries them to and from the wire. The
 * unmarshalling constructor reads one byte block and consults no tag. Marshalling checks the
 * caller's tag against this body's accepted list before writing the block, and printout nests the
 * block under ".mac".
 */
package com.solrilor.nfast.marshall;

/**
 * Output of the 128-bit block cipher MAC mechanisms: the MAC bytes.
 */
public class M_Mech_Cipher_Generic128MAC extends M_Mech_Cipher implements Marshallable {
  public M_ByteBlock mac;
  public M_Mech_Cipher_Generic128MAC() { }
  public M_Mech_Cipher_Generic128MAC(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError { mac = new M_ByteBlock(c); }
  /**
   * Passes -1, which the switch always accepts, so writing the body on its own skips the tag
   * check.
   */
  public void marshall(MarshallContext c) throws MarshallTypeError { marshall(c, -1); }
  public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
    // Only -1 or one of this body's mechs is accepted. Any other value throws before anything is written.
    switch (tag) {
    case -1: case 72: case 77: case 82: case 87: case 123: case 136: case 137: case 138: case 139: case 140: case 177: break;
    default: throw new MarshallTypeError("While marshaling variadic field M_Mech_Cipher_Generic128MAC, tag not legal value (got " + tag + ")");
    }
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
  /**
   * Throws NullPointerException, so a null body of this type can't be written or printed through
   * these statics.
   */
  public static void marshallNull(MarshallContext c) throws MarshallTypeError { throw new NullPointerException(); }
  public static void printoutNull(PrintoutContext c) { throw new NullPointerException(); }
}
