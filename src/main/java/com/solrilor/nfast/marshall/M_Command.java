/*
 * Frames one command. Decoding reads cmd, flags and tag, reads a certificate list only when flags
 * has the value 4 set, then switches on cmd to build the matching argument body from the same
 * context. marshall writes the same sequence and passes cmd to the body as its tag, so each
 * argument class can refuse a cmd it was not built for. A cmd missing from the switch leaves args
 * null; a null args writes nothing and prints only an empty marker.
 */
package com.solrilor.nfast.marshall;

/**
 * A command to the hardserver: cmd, flags, tag, the certificates (on the wire only when flags
 * bit 4 is set), then the arguments that cmd selects. A cmd with no argument class has an empty
 * body.
 */
public class M_Command implements Marshallable {
  public long cmd;
  public long flags;
  /**
   * Starts as tag 0, so a command built with either public non-decoding constructor still has a
   * tag to write.
   */
  public M_Tag tag = new M_Tag(0L);
  public M_CertificateList certs;
  public M_Cmd_Args args;
  /**
   * This is a bit mask, not a bit index: the code tests flags & 4, so flags 5 carries certs and
   * flags 3 does not.
   */
  public static final int flags_certs_present = 4;
  public M_Command() { }
  /**
   * This constructor leaves certs null, so certs must also be set before marshall if flags has 4
   * set.
   */
  public M_Command(long cmd, long flags, M_Cmd_Args args) {
    this.cmd = cmd;
    this.flags = flags;
    this.args = args;
  }
  public M_Command(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError {
    cmd = c.pullWord();
    flags = c.pullWord();
    tag = new M_Tag(c);
    // Certificates come before the body on the wire, so they must be read before the switch
    // consumes the arguments.
    if ((flags & flags_certs_present) != 0) certs = new M_CertificateList(c);
    // Each case number is the tag the chosen class accepts; for example, cmd 15 builds
    // M_Cmd_Args_Encrypt, which checks for tag 15 when it is encoded again.
    switch ((int)cmd) {
    case 12: args = new M_Cmd_Args_Duplicate(c); break;
    case 14: args = new M_Cmd_Args_Destroy(c); break;
    case 15: args = new M_Cmd_Args_Encrypt(c); break;
    case 16: args = new M_Cmd_Args_Decrypt(c); break;
    case 17: args = new M_Cmd_Args_Verify(c); break;
    case 21: args = new M_Cmd_Args_NewClient(c); break;
    case 22: args = new M_Cmd_Args_ExistingClient(c); break;
    case 23: args = new M_Cmd_Args_GetWhichModule(c); break;
    case 28: args = new M_Cmd_Args_GetSlotList(c); break;
    case 32: args = new M_Cmd_Args_LoadBlob(c); break;
    case 40: args = new M_Cmd_Args_ProgrammingBegin(c); break;
    case 42: args = new M_Cmd_Args_ProgrammingLoadBlock(c); break;
    case 43: args = new M_Cmd_Args_ProgrammingEndChunk(c); break;
    case 44: args = new M_Cmd_Args_ProgrammingEnd(c); break;
    case 49: args = new M_Cmd_Args_GetKMList(c); break;
    case 50: args = new M_Cmd_Args_InitialiseUnit(c); break;
    case 51: args = new M_Cmd_Args_Maintenance(c); break;
    case 52: args = new M_Cmd_Args_Fail(c); break;
    case 53: args = new M_Cmd_Args_NewEnquiry(c); break;
    case 54: args = new M_Cmd_Args_NoOp(c); break;
    case 55: args = new M_Cmd_Args_Sign(c); break;
    case 58: args = new M_Cmd_Args_InsertSoftToken(c); break;
    case 64: args = new M_Cmd_Args_GetKML(c); break;
    case 69: args = new M_Cmd_Args_Hash(c); break;
    case 71: args = new M_Cmd_Args_ChannelOpen(c); break;
    case 72: args = new M_Cmd_Args_ChannelUpdate(c); break;
    case 87: args = new M_Cmd_Args_LoadRaw(c); break;
    case 92: args = new M_Cmd_Args_GetRTC(c); break;
    case 103: args = new M_Cmd_Args_PollModuleState(c); break;
    case 104: args = new M_Cmd_Args_PollSlotList(c); break;
    case 110: args = new M_Cmd_Args_ImpathSend(c); break;
    case 119: args = new M_Cmd_Args_ImportSlot(c); break;
    case 121: args = new M_Cmd_Args_ExportSlot(c); break;
    case 133: args = new M_Cmd_Args_GetKLF(c); break;
    case 138: args = new M_Cmd_Args_GetLogicalTokenInfoEx(c); break;
    case 139: args = new M_Cmd_Args_GetShareACL(c); break;
    case 155: args = new M_Cmd_Args_FTStartRead(c); break;
    case 157: args = new M_Cmd_Args_FTStartWrite(c); break;
    case 159: args = new M_Cmd_Args_FTStartListDir(c); break;
    case 160: args = new M_Cmd_Args_FTListDir(c); break;
    case 163: args = new M_Cmd_Args_GetPublishedObject(c); break;
    case 173: args = new M_Cmd_Args_FTStat(c); break;
    case 182: args = new M_Cmd_Args_QueryLongJobs(c); break;
    case 187: args = new M_Cmd_Args_ProductionSetup(c); break;
    case 195: args = new M_Cmd_Args_CreateClient(c); break;
    case 198: args = new M_Cmd_Args_GetMonitorLoaderState(c); break;
    case 199: args = new M_Cmd_Args_LoadMonitor(c); break;
    // An unknown cmd reads no body and leaves args null; any bytes that follow stay unread in c.
    default: break;
    }
  }
  public void marshall(MarshallContext c) throws MarshallTypeError {
    c.stuffWord(cmd);
    c.stuffWord(flags);
    if (null == tag) M_Tag.marshallNull(c); else tag.marshall(c);
    if ((flags & flags_certs_present) != 0) {
      if (null == certs) throw new MarshallTypeError("Field certs of M_Command must not be null when flags bit 4 is set");
      certs.marshall(c);
    }
    // Passing cmd as the tag ties the body to the command: cmd 15 with an M_Cmd_Args_Hash body
    // throws, since Hash accepts only 69 or -1.
    if (args != null) args.marshall(c, (int)cmd);
  }
  public void printout(PrintoutContext c) {
    c.println(".cmd= " + cmd);
    c.println(".flags= " + flags);
    c.pushIndent(".tag");
    if (null == tag) M_Tag.printoutNull(c); else tag.printout(c);
    c.popIndent();
    if ((flags & flags_certs_present) != 0) {
      c.pushIndent(".certs");
      certs.printout(c);
      c.popIndent();
    }
    c.pushIndent(".args");
    if (args == null) c.println(" empty"); else args.printout(c);
    c.popIndent();
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
  public static void marshallNull(MarshallContext c) throws MarshallTypeError { throw new NullPointerException(); }
  public static void printoutNull(PrintoutContext c) { throw new NullPointerException(); }
}
