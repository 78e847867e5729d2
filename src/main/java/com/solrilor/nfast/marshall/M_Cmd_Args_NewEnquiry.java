/*
 * Holds the NewEnquiry command's arguments and moves them to and from the wire in one order,
 * flags, version, then module. The decoding constructor and marshall both follow that order. flags
 * is limited to bits 16 to 31 on both paths. M_Command selects this class for cmd 53 and passes 53
 * as the tag.
 */
package com.solrilor.nfast.marshall;

/**
 * Arguments for NewEnquiry: flags, the version of data wanted, then the module asked.
 */
public class M_Cmd_Args_NewEnquiry extends M_Cmd_Args implements Marshallable {
  public long flags;
  public long version;
  public M_ModuleID module;
  public M_Cmd_Args_NewEnquiry() { }
  public M_Cmd_Args_NewEnquiry(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError {
    flags = c.pullWord();
    // Only bits 16 to 31 may be set.
    if (flags < 0 || (flags & ~0xffff0000L) != 0) throw new MarshallTypeError("Field flags of M_Cmd_Args_NewEnquiry contains unrecognized flags");
    // version is read as a raw word with no range check; only printout names it, through M_EnqVer.
    version = c.pullWord();
    module = new M_ModuleID(c);
  }
  public M_Cmd_Args_NewEnquiry(long flags, long version, M_ModuleID module) {
    this.flags = flags;
    this.version = version;
    this.module = module;
  }
  public void marshall(MarshallContext c) throws MarshallTypeError { marshall(c, -1); }
  public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
    if (tag != -1 && tag != 53) throw new MarshallTypeError("While marshaling variadic field M_Cmd_Args_NewEnquiry, tag not legal value (got " + tag + ")");
    // Nothing is written before this check, so a bad flags value such as 0x1 fails before this
    // body puts anything into c.
    if (flags < 0 || (flags & ~0xffff0000L) != 0) throw new MarshallTypeError("Field flags of M_Cmd_Args_NewEnquiry contains unrecognized flags");
    c.stuffWord(flags);
    c.stuffWord(version);
    // A null module is handed to M_ModuleID.marshallNull rather than raising a MarshallTypeError
    // here.
    if (null == module) M_ModuleID.marshallNull(c); else module.marshall(c);
  }
  public void printout(PrintoutContext c) {
    c.println(".flags= " + flags);
    c.println(".version= " + M_EnqVer.toString(version) + " " + version);
    c.pushIndent(".module");
    if (null == module) M_ModuleID.printoutNull(c); else module.printout(c);
    c.popIndent();
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
  public static void marshallNull(MarshallContext c) throws MarshallTypeError { throw new NullPointerException(); }
  public static void printoutNull(PrintoutContext c) { throw new NullPointerException(); }
}
