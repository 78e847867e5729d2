/*
 * Reads and writes the arguments of the channel-open command, which are accepted only untagged or
 * under selector 71. The two low flag bits decide whether the optional key and given_iv fields
 * follow mech. Reading, writing and printing all test the same bits in the same order.
 */
package com.solrilor.nfast.marshall;

/**
 * Arguments for ChannelOpen: module, flags, type, mode, mech, then key when flags bit 0x1 is set and
 * given_iv when flags bit 0x2 is set.
 */
public class M_Cmd_Args_ChannelOpen extends M_Cmd_Args implements Marshallable {
  public M_ModuleID module;
  public long flags;
  public long type;
  public long mode;
  public long mech;
  public M_KeyID key;
  public static final int flags_key = 0x00000001;
  public M_IV given_iv;
  public static final int flags_given_iv = 0x00000002;
  public M_Cmd_Args_ChannelOpen() { }
  public M_Cmd_Args_ChannelOpen(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError {
    module = new M_ModuleID(c);
    flags = c.pullWord();
    // The mask admits bits 0 and 1 (key, given_iv) plus bits 16 to 31.
    if (flags < 0 || (flags & ~0xffff0003L) != 0) throw new MarshallTypeError("Field flags of M_Cmd_Args_ChannelOpen contains unrecognized flags");
    type = c.pullWord();
    mode = c.pullWord();
    mech = c.pullWord();
    // For example, flags 0x3 reads a key and then an IV, while flags 0x10000 reads neither and
    // leaves both null.
    if ((flags & flags_key) != 0) key = new M_KeyID(c);
    if ((flags & flags_given_iv) != 0) given_iv = new M_IV(c);
  }
  /**
   * The one-argument form passes -1, which the tag check always accepts.
   */
  public void marshall(MarshallContext c) throws MarshallTypeError { marshall(c, -1); }
  public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
    if (tag != -1 && tag != 71) throw new MarshallTypeError("While marshaling variadic field M_Cmd_Args_ChannelOpen, tag not legal value (got " + tag + ")");
    if (null == module) M_ModuleID.marshallNull(c); else module.marshall(c);
    // The flags are checked again on writing because the field is public and may have been set
    // directly, including to a negative value.
    if (flags < 0 || (flags & ~0xffff0003L) != 0) throw new MarshallTypeError("Field flags of M_Cmd_Args_ChannelOpen contains unrecognized flags");
    c.stuffWord(flags);
    c.stuffWord(type);
    c.stuffWord(mode);
    c.stuffWord(mech);
    // A set bit needs a non-null field.
    if ((flags & flags_key) != 0) key.marshall(c);
    if ((flags & flags_given_iv) != 0) given_iv.marshall(c);
  }
  public void printout(PrintoutContext c) {
    c.pushIndent(".module");
    if (null == module) M_ModuleID.printoutNull(c); else module.printout(c);
    c.popIndent();
    // Set bits are printed by name before the raw number; for example flags 3 prints as "key
    // given_iv 3".
    c.println(".flags= " + ((flags & flags_key) != 0 ? "key " : "") + ((flags & flags_given_iv) != 0 ? "given_iv " : "") + flags);
    c.println(".type= " + type);
    c.println(".mode= " + mode);
    c.println(".mech= " + M_Mech.toString(mech) + " " + mech);
    // Optional fields are printed only when their bit is set, matching what reading produced.
    if ((flags & flags_key) != 0) {
      c.pushIndent(".key");
      key.printout(c);
      c.popIndent();
    }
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
