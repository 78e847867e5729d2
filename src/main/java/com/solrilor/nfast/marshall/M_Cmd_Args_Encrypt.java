/*
 * Holds the Encrypt command's arguments and moves them to and from the wire in one order: flags,
 * key, mech, plain, then given_iv only when flags has bit 0x1. The decoding constructor and
 * marshall follow that order and apply the same flags mask, so marshalled output decodes back to
 * the same fields. M_Command selects this class for cmd 15 and passes 15 as the tag.
 */
package com.solrilor.nfast.marshall;

/**
 * Arguments for Encrypt: flags, key, mech, plain, then given_iv when flags bit 0x1 is set.
 */
public class M_Cmd_Args_Encrypt extends M_Cmd_Args implements Marshallable {
  public long flags;
  public M_KeyID key;
  public long mech;
  public M_PlainText plain;
  public M_IV given_iv;
  /**
   * This bit alone decides whether given_iv is read, written and printed; whether the field itself
   * is set plays no part.
   */
  public static final int flags_given_iv = 0x00000001;
  public M_Cmd_Args_Encrypt() { }
  public M_Cmd_Args_Encrypt(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError {
    // For example, flags 0x10001 passes the check below, since 0x10001 & ~0xffff0001 is 0, while
    // flags 0x2 fails.
    flags = c.pullWord();
    // The mask admits bit 0 (given_iv) plus bits 16 to 31.
    if (flags < 0 || (flags & ~0xffff0001L) != 0) throw new MarshallTypeError("Field flags of M_Cmd_Args_Encrypt contains unrecognized flags");
    key = new M_KeyID(c);
    mech = c.pullWord();
    plain = new M_PlainText(c);
    if ((flags & flags_given_iv) != 0) given_iv = new M_IV(c);
  }
  /**
   * Sets no given_iv: set it together with flags_given_iv.
   */
  public M_Cmd_Args_Encrypt(long flags, M_KeyID key, long mech, M_PlainText plain) {
    this.flags = flags;
    this.key = key;
    this.mech = mech;
    this.plain = plain;
  }
  public void marshall(MarshallContext c) throws MarshallTypeError { marshall(c, -1); }
  public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
    // Only 15, or the -1 that marshall(c) passes, is accepted.
    if (tag != -1 && tag != 15) throw new MarshallTypeError("While marshaling variadic field M_Cmd_Args_Encrypt, tag not legal value (got " + tag + ")");
    if (flags < 0 || (flags & ~0xffff0001L) != 0) throw new MarshallTypeError("Field flags of M_Cmd_Args_Encrypt contains unrecognized flags");
    c.stuffWord(flags);
    if (null == key) M_KeyID.marshallNull(c); else key.marshall(c);
    c.stuffWord(mech);
    // This check runs after flags, key and mech are already written, so a null plain fails with
    // those already in c.
    if (null == plain) throw new MarshallTypeError("Field plain of M_Cmd_Args_Encrypt must not be null");
    plain.marshall(c);
    // A set bit needs a non-null given_iv.
    if ((flags & flags_given_iv) != 0) given_iv.marshall(c);
  }
  public void printout(PrintoutContext c) {
    // flags 0x10001 prints as .flags= given_iv 65537.
    c.println(".flags= " + ((flags & flags_given_iv) != 0 ? "given_iv " : "") + flags);
    c.pushIndent(".key");
    if (null == key) M_KeyID.printoutNull(c); else key.printout(c);
    c.popIndent();
    c.println(".mech= " + M_Mech.toString(mech) + " " + mech);
    c.pushIndent(".plain");
    plain.printout(c);
    c.popIndent();
    if ((flags & flags_given_iv) != 0) {
      c.pushIndent(".given_iv");
      given_iv.printout(c);
      c.popIndent();
    }
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
  public static void marshallNull(MarshallContext c) throws MarshallTypeError { throw new NullPointerException(); }
  public static void printoutNull(PrintoutContext c) { throw new NullPointerException(); }
}
