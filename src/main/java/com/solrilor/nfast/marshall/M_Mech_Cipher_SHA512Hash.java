/*
 * Carries the hash of a reply body in wire form. Reading takes one M_Hash, marshall admits only
 * -1, 95 or 99 and then writes the hash, and printout nests it under ".h".
 */
package com.solrilor.nfast.marshall;

/**
 * Output of SHA-512 and HMAC SHA-512: the hash bytes.
 */
public class M_Mech_Cipher_SHA512Hash extends M_Mech_Cipher implements Marshallable {
  public M_Hash h;
  public M_Mech_Cipher_SHA512Hash() { }
  public M_Mech_Cipher_SHA512Hash(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError { h = new M_Hash(c); }
  public void marshall(MarshallContext c) throws MarshallTypeError { marshall(c, -1); }
  /**
   * A mismatch such as 94 throws MarshallTypeError before the hash is written, so no part of the
   * body reaches the context.
   */
  public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
    // Only -1 or one of this body's mechs is accepted. Any other value throws before anything is written.
    switch (tag) {
    case -1: case 95: case 99: break;
    default: throw new MarshallTypeError("While marshaling variadic field M_Mech_Cipher_SHA512Hash, tag not legal value (got " + tag + ")");
    }
    if (h == null) M_Hash.marshallNull(c); else h.marshall(c);
  }
  public void printout(PrintoutContext c) {
    c.pushIndent(".h");
    if (h == null) M_Hash.printoutNull(c); else h.printout(c);
    c.popIndent();
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
  /**
   * Both statics throw NullPointerException for a null body of this type.
   */
  public static void marshallNull(MarshallContext c) throws MarshallTypeError { throw new NullPointerException(); }
  public static void printoutNull(PrintoutContext c) { throw new NullPointerException(); }
}
