/*
 * Decodes and encodes the result of a mechanism as a tagged union: the mech word decides which
 * body class reads the next bytes, and the same mech is passed to the body when writing. The
 * trailing iv block is optional. Reading maps an empty block to null and writing maps null to an
 * empty block, so an iv set to an empty array comes back as null.
 */
package com.solrilor.nfast.marshall;

/**
 * The output of a mechanism: mech, the body that mech selects, then the iv. An absent (null) iv is
 * written as an empty block, and an empty block is read back as null.
 */
public class M_CipherText implements Marshallable {
  public long mech;
  public M_Mech_Cipher data;
  public M_ByteBlock iv;
  public M_CipherText() { }
  public M_CipherText(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError {
    // The mech word is cast to int only to choose the body; for example mech 44 reads an
    // M_Mech_Cipher_SHA1Hash body, and mech 11 reads an M_Mech_Cipher_ArcFourpNONE body.
    mech = c.pullWord();
    switch ((int)mech) {
    case 1: case 7: case 19: case 20: case 22: case 24: case 29: case 32: case 34: case 37: case 38:
    case 40: case 41: case 88: case 89: case 90: case 91: case 113: case 114: case 115: case 117:
      data = new M_Mech_Cipher_Generic64(c); break;
    case 10: case 169: case 170: case 171: case 172: case 193: data = new M_Mech_Cipher_DSA(c); break;
    case 11: data = new M_Mech_Cipher_ArcFourpNONE(c); break;
    case 17: case 21: case 35: case 39: case 92: case 116: case 130: case 131: case 132: case 134: case 135:
      data = new M_Mech_Cipher_Generic64MAC(c); break;
    case 27: data = new M_Mech_Cipher_ElGamal(c); break;
    case 44: case 55: data = new M_Mech_Cipher_SHA1Hash(c); break;
    case 45: case 54: data = new M_Mech_Cipher_MD5Hash(c); break;
    case 52: case 56: data = new M_Mech_Cipher_RIPEMD160Hash(c); break;
    case 64: data = new M_Mech_Cipher_Generic192(c); break;
    case 66: data = new M_Mech_Cipher_Generic256(c); break;
    case 68: case 69: case 70: case 71: case 73: case 74: case 75: case 76: case 78: case 79: case 80: case 81:
    case 83: case 84: case 85: case 86: case 119: case 120: case 121: case 122: case 175: case 176: case 188: case 189:
      data = new M_Mech_Cipher_Generic128(c); break;
    case 72: case 77: case 82: case 87: case 123: case 136: case 137: case 138: case 139: case 140: case 177:
      data = new M_Mech_Cipher_Generic128MAC(c); break;
    case 93: case 97: data = new M_Mech_Cipher_SHA256Hash(c); break;
    case 94: case 98: data = new M_Mech_Cipher_SHA384Hash(c); break;
    case 95: case 99: data = new M_Mech_Cipher_SHA512Hash(c); break;
    case 96: case 100: data = new M_Mech_Cipher_TigerHash(c); break;
    case 109: data = new M_Mech_Cipher_HAS160Hash(c); break;
    case 167: case 168: data = new M_Mech_Cipher_SHA224Hash(c); break;
    // Any mech outside these cases stops reading with MarshallTypeError, because without a body
    // class the bytes that follow cannot be read.
    default: throw new MarshallTypeError("Unrecognised tag " + mech + " while unmarshaling variadic type");
    }
    iv = new M_ByteBlock(c);
    if (iv.value.length == 0) iv = null;
  }
  public M_CipherText(long mech, M_Mech_Cipher data, M_ByteBlock iv) {
    this.mech = mech;
    this.data = data;
    this.iv = iv;
  }
  public void marshall(MarshallContext c) throws MarshallTypeError {
    c.stuffWord(mech);
    // Null data is rejected with MarshallTypeError after the mech word has already been written to
    // the context.
    if (null == data) throw new MarshallTypeError("Field data of M_CipherText must not be null for the variadic type tag " + mech);
    // The body checks that mech is one of its own.
    data.marshall(c, (int)mech);
    if (iv == null) M_ByteBlock.marshallNull(c); else iv.marshall(c);
  }
  public void printout(PrintoutContext c) {
    // Printing shows the mech's name from M_Mech.toString, followed by its number.
    c.println(".mech= " + M_Mech.toString(mech) + " " + mech);
    c.pushIndent(".data");
    data.printout(c);
    c.popIndent();
    c.pushIndent(".iv");
    if (iv == null) M_ByteBlock.printoutNull(c); else iv.printout(c);
    c.popIndent();
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
  /**
   * A null cipher text has no encoding. Decrypt checks its cipher field first and throws
   * MarshallTypeError instead of reaching this.
   */
  public static void marshallNull(MarshallContext c) throws MarshallTypeError { throw new NullPointerException(); }
  public static void printoutNull(PrintoutContext c) { throw new NullPointerException(); }
}
