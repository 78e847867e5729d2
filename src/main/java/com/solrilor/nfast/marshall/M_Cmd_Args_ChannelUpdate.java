/*
 * Reads and writes the arguments of a channel update, which are accepted only untagged or under
 * selector 72. They are the channel ID, a flags word whose only named bit marks the final chunk,
 * and the chunk's bytes.
 */
package com.solrilor.nfast.marshall;

/**
 * Arguments for ChannelUpdate: the channel, flags (bit 0x1: this is the final input), then the
 * input bytes.
 */
public class M_Cmd_Args_ChannelUpdate extends M_Cmd_Args implements Marshallable {
  public M_KeyID idch;
  public long flags;
  public M_ByteBlock input;
  public static final int flags_final = 0x00000001;
  public M_Cmd_Args_ChannelUpdate() { }
  public M_Cmd_Args_ChannelUpdate(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError {
    idch = new M_KeyID(c);
    flags = c.pullWord();
    // The mask admits bit 0 (final) plus bits 16 to 31.
    if (flags < 0 || (flags & ~0xffff0001L) != 0) throw new MarshallTypeError("Field flags of M_Cmd_Args_ChannelUpdate contains unrecognized flags");
    input = new M_ByteBlock(c);
  }
  public void marshall(MarshallContext c) throws MarshallTypeError { marshall(c, -1); }
  public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
    if (tag != -1 && tag != 72) throw new MarshallTypeError("While marshaling variadic field M_Cmd_Args_ChannelUpdate, tag not legal value (got " + tag + ")");
    if (null == idch) M_KeyID.marshallNull(c); else idch.marshall(c);
    // Writing applies the same mask as reading, so an unrecognised bit set in code fails before
    // the flags word is written.
    if (flags < 0 || (flags & ~0xffff0001L) != 0) throw new MarshallTypeError("Field flags of M_Cmd_Args_ChannelUpdate contains unrecognized flags");
    c.stuffWord(flags);
    // A null input is written as an empty block, so it is read back as an empty array, not null.
    if (null == input) M_ByteBlock.marshallNull(c); else input.marshall(c);
  }
  public void printout(PrintoutContext c) {
    c.pushIndent(".idch");
    if (null == idch) M_KeyID.printoutNull(c); else idch.printout(c);
    c.popIndent();
    // A flags word of 1 prints as "final 1"; the other accepted bits show only in the number.
    c.println(".flags= " + ((flags & flags_final) != 0 ? "final " : "") + flags);
    c.pushIndent(".input");
    if (null == input) M_ByteBlock.printoutNull(c); else input.printout(c);
    c.popIndent();
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
  public static void marshallNull(MarshallContext c) throws MarshallTypeError { throw new NullPointerException(); }
  public static void printoutNull(PrintoutContext c) { throw new NullPointerException(); }
}
