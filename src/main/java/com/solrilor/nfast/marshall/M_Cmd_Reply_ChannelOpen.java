/*
 * Holds the reply to ChannelOpen. The decoding constructor reads idch, then flags, then new_iv
 * only when flags has bit 0x1, and marshall writes the same sequence. Unlike the argument classes,
 * flags comes after the key id here, and the allowed mask is bit 0 plus bits 16 to 31. The tag 71
 * matches the cmd that M_Command uses for ChannelOpen arguments.
 */
package com.solrilor.nfast.marshall;

/**
 * Reply to ChannelOpen: the new channel, flags, then new_iv when flags bit 0x1 is set.
 */
public class M_Cmd_Reply_ChannelOpen extends M_Cmd_Reply implements Marshallable {
  public M_KeyID idch;
  public long flags;
  public M_IV new_iv;
  /**
   * This bit decides whether new_iv is on the wire and printed; the field itself is ignored when
   * the bit is clear.
   */
  public static final int flags_new_iv = 0x00000001;
  public M_Cmd_Reply_ChannelOpen() { }
  public M_Cmd_Reply_ChannelOpen(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError {
    idch = new M_KeyID(c);
    flags = c.pullWord();
    // The mask admits bit 0 (new_iv) plus bits 16 to 31.
    if (flags < 0 || (flags & ~0xffff0001L) != 0) throw new MarshallTypeError("Field flags of M_Cmd_Reply_ChannelOpen contains unrecognized flags");
    if ((flags & flags_new_iv) != 0) new_iv = new M_IV(c);
  }
  /**
   * Sets no new_iv: set it together with flags_new_iv.
   */
  public M_Cmd_Reply_ChannelOpen(M_KeyID idch, long flags) {
    this.idch = idch;
    this.flags = flags;
  }
  public void marshall(MarshallContext c) throws MarshallTypeError { marshall(c, -1); }
  public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
    // Only 71, or the -1 that marshall(c) passes, is accepted.
    if (tag != -1 && tag != 71) throw new MarshallTypeError("While marshaling variadic field M_Cmd_Reply_ChannelOpen, tag not legal value (got " + tag + ")");
    if (null == idch) M_KeyID.marshallNull(c); else idch.marshall(c);
    // The flags check runs after idch is already written, so a value like 0x2 fails with idch in
    // c.
    if (flags < 0 || (flags & ~0xffff0001L) != 0) throw new MarshallTypeError("Field flags of M_Cmd_Reply_ChannelOpen contains unrecognized flags");
    c.stuffWord(flags);
    // A set bit needs a non-null new_iv.
    if ((flags & flags_new_iv) != 0) new_iv.marshall(c);
  }
  public void printout(PrintoutContext c) {
    c.pushIndent(".idch");
    if (null == idch) M_KeyID.printoutNull(c); else idch.printout(c);
    c.popIndent();
    // flags 0x10001 prints as .flags= new_iv 65537.
    c.println(".flags= " + ((flags & flags_new_iv) != 0 ? "new_iv " : "") + flags);
    if ((flags & flags_new_iv) != 0) {
      c.pushIndent(".new_iv");
      new_iv.printout(c);
      c.popIndent();
    }
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
  public static void marshallNull(MarshallContext c) throws MarshallTypeError { throw new NullPointerException(); }
  public static void printoutNull(PrintoutContext c) { throw new NullPointerException(); }
}
