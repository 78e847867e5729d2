/*
 * Holds the Verify command's arguments and moves them between objects and the wire in a fixed
 * order: flags, key, mech, plain, then sig. Unlike Encrypt and Sign there is no optional field, so
 * every decoded body reads all five, and flags may hold only bits 16 to 31. M_Command selects this
 * class for cmd 17.
 */
package com.solrilor.nfast.marshall;

/**
 * Arguments for Verify: flags, key, mech, the plain text, then the signature to check.
 */
public class M_Cmd_Args_Verify extends M_Cmd_Args implements Marshallable {
  public long flags;
  public M_KeyID key;
  public long mech;
  public M_PlainText plain;
  public M_CipherText sig;
  public M_Cmd_Args_Verify() { }
  public M_Cmd_Args_Verify(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError {
    flags = c.pullWord();
    // Only bits 16 to 31 may be set.
    if (flags < 0 || (flags & ~0xffff0000L) != 0) throw new MarshallTypeError("Field flags of M_Cmd_Args_Verify contains unrecognized flags");
    key = new M_KeyID(c);
    mech = c.pullWord();
    plain = new M_PlainText(c);
    sig = new M_CipherText(c);
  }
  public M_Cmd_Args_Verify(long flags, M_KeyID key, long mech, M_PlainText plain, M_CipherText sig) {
    this.flags = flags;
    this.key = key;
    this.mech = mech;
    this.plain = plain;
    this.sig = sig;
  }
  public void marshall(MarshallContext c) throws MarshallTypeError { marshall(c, -1); }
  public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
    // Only 17, the cmd M_Command maps here, or -1 from marshall(c) passes.
    if (tag != -1 && tag != 17) throw new MarshallTypeError("While marshaling variadic field M_Cmd_Args_Verify, tag not legal value (got " + tag + ")");
    // 0x10000 passes, while 0x1 fails because bit 0 is outside this mask.
    if (flags < 0 || (flags & ~0xffff0000L) != 0) throw new MarshallTypeError("Field flags of M_Cmd_Args_Verify contains unrecognized flags");
    c.stuffWord(flags);
    if (null == key) M_KeyID.marshallNull(c); else key.marshall(c);
    c.stuffWord(mech);
    // plain and sig are checked only when they are reached, so a null sig fails after flags, key,
    // mech and plain are already in c.
    if (null == plain) throw new MarshallTypeError("Field plain of M_Cmd_Args_Verify must not be null");
    plain.marshall(c);
    if (null == sig) throw new MarshallTypeError("Field sig of M_Cmd_Args_Verify must not be null");
    sig.marshall(c);
  }
  public void printout(PrintoutContext c) {
    c.println(".flags= " + flags);
    c.pushIndent(".key");
    if (null == key) M_KeyID.printoutNull(c); else key.printout(c);
    c.popIndent();
    c.println(".mech= " + M_Mech.toString(mech) + " " + mech);
    c.pushIndent(".plain");
    plain.printout(c);
    c.popIndent();
    // sig is printed last, matching its place on the wire.
    c.pushIndent(".sig");
    sig.printout(c);
    c.popIndent();
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
  public static void marshallNull(MarshallContext c) throws MarshallTypeError { throw new NullPointerException(); }
  public static void printoutNull(PrintoutContext c) { throw new NullPointerException(); }
}
