/*
 * Holds the Hash command's arguments. The constructor that takes an UnmarshallContext reads flags,
 * mech and plain, and marshall writes the same three in that order, so encoded output decodes back
 * to the same fields. On both paths flags may carry only bits 16 to 31. M_Command selects this
 * class for cmd 69.
 */
package com.solrilor.nfast.marshall;

/**
 * Arguments for Hash: flags, mech, then the plain text to hash.
 */
public class M_Cmd_Args_Hash extends M_Cmd_Args implements Marshallable {
  public long flags;
  public long mech;
  public M_PlainText plain;
  public M_Cmd_Args_Hash() { }
  public M_Cmd_Args_Hash(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError {
    flags = c.pullWord();
    // Only bits 16 to 31 may be set.
    if (flags < 0 || (flags & ~0xffff0000L) != 0) throw new MarshallTypeError("Field flags of M_Cmd_Args_Hash contains unrecognized flags");
    mech = c.pullWord();
    plain = new M_PlainText(c);
  }
  public M_Cmd_Args_Hash(long flags, long mech, M_PlainText plain) {
    this.flags = flags;
    this.mech = mech;
    this.plain = plain;
  }
  public void marshall(MarshallContext c) throws MarshallTypeError { marshall(c, -1); }
  public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
    // M_Command passes its cmd as tag, and marshall(c) passes -1; any other value, such as 15, is
    // refused.
    if (tag != -1 && tag != 69) throw new MarshallTypeError("While marshaling variadic field M_Cmd_Args_Hash, tag not legal value (got " + tag + ")");
    // 0x30000 passes, while 0x1 fails, because bit 0 is not in this mask as it is for Encrypt.
    if (flags < 0 || (flags & ~0xffff0000L) != 0) throw new MarshallTypeError("Field flags of M_Cmd_Args_Hash contains unrecognized flags");
    c.stuffWord(flags);
    c.stuffWord(mech);
    // This check runs after flags and mech are written, so a null plain fails with them already in
    // c.
    if (null == plain) throw new MarshallTypeError("Field plain of M_Cmd_Args_Hash must not be null");
    plain.marshall(c);
  }
  public void printout(PrintoutContext c) {
    c.println(".flags= " + flags);
    c.println(".mech= " + M_Mech.toString(mech) + " " + mech);
    c.pushIndent(".plain");
    plain.printout(c);
    c.popIndent();
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
  public static void marshallNull(MarshallContext c) throws MarshallTypeError { throw new NullPointerException(); }
  public static void printoutNull(PrintoutContext c) { throw new NullPointerException(); }
}
