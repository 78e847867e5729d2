/*
 * Holds the cipher bytes for mech 11 and writes them as one byte block after checking the
 * selector. The one-argument marshall passes -1, which skips the mech check; any other tag must be
 * 11. Reading takes the block alone, and printing shows it under .cipher.
 */
package com.solrilor.nfast.marshall;

/**
 * Output of the stream cipher mechanism without padding: the cipher bytes.
 */
public class M_Mech_Cipher_ArcFourpNONE extends M_Mech_Cipher implements Marshallable {
  public M_ByteBlock cipher;
  public M_Mech_Cipher_ArcFourpNONE() { }
  public M_Mech_Cipher_ArcFourpNONE(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError { cipher = new M_ByteBlock(c); }
  public void marshall(MarshallContext c) throws MarshallTypeError { marshall(c, -1); }
  public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
    // Only -1 or one of this body's mechs is accepted. Any other value throws before anything is written.
    switch (tag) {
    case -1: case 11: break;
    default: throw new MarshallTypeError("While marshaling variadic field M_Mech_Cipher_ArcFourpNONE, tag not legal value (got " + tag + ")");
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
  /**
   * Throws NullPointerException on every call, whatever context it is given.
   */
  public static void marshallNull(MarshallContext c) throws MarshallTypeError { throw new NullPointerException(); }
  public static void printoutNull(PrintoutContext c) { throw new NullPointerException(); }
}
