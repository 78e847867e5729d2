/*
 * Reads and writes the arguments of a decrypt command, which are accepted only untagged or under
 * selector 16. The order is fixed: flags, key, mech, cipher text, then reply type. The nested
 * cipher text carries its own mech word and body, separate from the mech field here.
 */
package com.solrilor.nfast.marshall;

/**
 * Arguments for Decrypt: flags, key, mech, the cipher text, then the plain text type wanted back.
 */
public class M_Cmd_Args_Decrypt extends M_Cmd_Args implements Marshallable {
  public long flags;
  public M_KeyID key;
  public long mech;
  public M_CipherText cipher;
  public long reply_type;
  public M_Cmd_Args_Decrypt() { }
  public M_Cmd_Args_Decrypt(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError {
    flags = c.pullWord();
    // Only bits 16 to 31 may be set.
    if (flags < 0 || (flags & ~0xffff0000L) != 0) throw new MarshallTypeError("Field flags of M_Cmd_Args_Decrypt contains unrecognized flags");
    key = new M_KeyID(c);
    mech = c.pullWord();
    // Reading the nested cipher text fails on its own if its mech has no known body.
    cipher = new M_CipherText(c);
    reply_type = c.pullWord();
  }
  /**
   * Stores the arguments unchecked; the flags mask and the non-null cipher are enforced only in
   * marshall.
   */
  public M_Cmd_Args_Decrypt(long flags, M_KeyID key, long mech, M_CipherText cipher, long reply_type) {
    this.flags = flags;
    this.key = key;
    this.mech = mech;
    this.cipher = cipher;
    this.reply_type = reply_type;
  }
  public void marshall(MarshallContext c) throws MarshallTypeError { marshall(c, -1); }
  public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
    if (tag != -1 && tag != 16) throw new MarshallTypeError("While marshaling variadic field M_Cmd_Args_Decrypt, tag not legal value (got " + tag + ")");
    // This is the same mask as on reading, so a value such as 0x1 fails here.
    if (flags < 0 || (flags & ~0xffff0000L) != 0) throw new MarshallTypeError("Field flags of M_Cmd_Args_Decrypt contains unrecognized flags");
    c.stuffWord(flags);
    if (null == key) M_KeyID.marshallNull(c); else key.marshall(c);
    c.stuffWord(mech);
    // A null cipher is reported as MarshallTypeError here, because M_CipherText.marshallNull would
    // throw NullPointerException.
    if (null == cipher) throw new MarshallTypeError("Field cipher of M_Cmd_Args_Decrypt must not be null");
    cipher.marshall(c);
    // reply_type is written as a plain word with no range check.
    c.stuffWord(reply_type);
  }
  public void printout(PrintoutContext c) {
    c.println(".flags= " + flags);
    c.pushIndent(".key");
    if (null == key) M_KeyID.printoutNull(c); else key.printout(c);
    c.popIndent();
    c.println(".mech= " + M_Mech.toString(mech) + " " + mech);
    c.pushIndent(".cipher");
    cipher.printout(c);
    c.popIndent();
    c.println(".reply_type= " + reply_type);
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
  public static void marshallNull(MarshallContext c) throws MarshallTypeError { throw new NullPointerException(); }
  public static void printoutNull(PrintoutContext c) { throw new NullPointerException(); }
}
