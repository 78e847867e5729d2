/*
 * Parses and writes a hardserver reply, with the header words first. A non-zero status hands the
 * rest to M_Status_ErrorInfo.read and ends the parse, while status 0 lets cmd pick the reply
 * class. marshall makes the same choice from the same two fields, and printout shows whichever of
 * errorinfo or reply the status selects.
 */
package com.solrilor.nfast.marshall;

/**
 * A reply from the hardserver: cmd, status, tag, then the error detail that status selects when
 * status is not OK, else the reply body that cmd selects. A status or cmd with no class has an
 * empty body.
 */
public class M_Reply implements Marshallable {
  public long cmd;
  public long status;
  /**
   * Defaults to tag 0, so a reply built by hand marshals a tag word without setting it.
   */
  public M_Tag tag = new M_Tag(0L);
  public M_Status_ErrorInfo errorinfo;
  public M_Cmd_Reply reply;
  public M_Reply() { }
  public M_Reply(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError {
    cmd = c.pullWord();
    status = c.pullWord();
    tag = new M_Tag(c);
    if (status != 0) {
      errorinfo = M_Status_ErrorInfo.read(c, status);
      // Returning here leaves reply null, so a failed reply never carries a body.
      return;
    }
    // A cmd that is not listed, such as 1, leaves reply null and consumes nothing more, so only
    // the header is read.
    switch ((int)cmd) {
    case 10: reply = new M_Cmd_Reply_GenerateKeyPair(c); break;
    case 15: reply = new M_Cmd_Reply_Encrypt(c); break;
    case 16: reply = new M_Cmd_Reply_Decrypt(c); break;
    case 21: reply = new M_Cmd_Reply_NewClient(c); break;
    case 29: reply = new M_Cmd_Reply_GetSlotInfo(c); break;
    case 30: reply = new M_Cmd_Reply_ReadShare(c); break;
    case 34: reply = new M_Cmd_Reply_LoadLogicalToken(c); break;
    case 38: reply = new M_Cmd_Reply_ReadFile(c); break;
    case 53: reply = new M_Cmd_Reply_NewEnquiry(c); break;
    case 55: reply = new M_Cmd_Reply_Sign(c); break;
    case 59: reply = new M_Cmd_Reply_RemoveSoftToken(c); break;
    case 64: reply = new M_Cmd_Reply_GetKML(c); break;
    case 68: reply = new M_Cmd_Reply_PauseForNotifications(c); break;
    case 69: reply = new M_Cmd_Reply_Hash(c); break;
    case 71: reply = new M_Cmd_Reply_ChannelOpen(c); break;
    case 72: reply = new M_Cmd_Reply_ChannelUpdate(c); break;
    case 90: reply = new M_Cmd_Reply_NVMemOp(c); break;
    case 95: reply = new M_Cmd_Reply_SEEJob(c); break;
    case 103: reply = new M_Cmd_Reply_PollModuleState(c); break;
    case 110: reply = new M_Cmd_Reply_ImpathSend(c); break;
    case 113: reply = new M_Cmd_Reply_ReceiveShare(c); break;
    case 119: reply = new M_Cmd_Reply_ImportSlot(c); break;
    case 133: reply = new M_Cmd_Reply_GetKLF(c); break;
    case 138: reply = new M_Cmd_Reply_GetLogicalTokenInfoEx(c); break;
    case 145: reply = new M_Cmd_Reply_FileOp(c); break;
    case 163: reply = new M_Cmd_Reply_GetPublishedObject(c); break;
    case 164: reply = new M_Cmd_Reply_ReReadConfig(c); break;
    case 181: reply = new M_Cmd_Reply_GetServerConfig(c); break;
    case 195: reply = new M_Cmd_Reply_CreateClient(c); break;
    default: break;
    }
  }
  public void marshall(MarshallContext c) throws MarshallTypeError {
    c.stuffWord(cmd);
    c.stuffWord(status);
    if (null == tag) M_Tag.marshallNull(c); else tag.marshall(c);
    // Status alone decides which body is written. For status 7, which has no detail class,
    // errorinfo is null and nothing follows the tag.
    if (status != 0) {
      if (errorinfo != null) errorinfo.marshall(c, (int)status);
    } else if (reply != null) {
      reply.marshall(c, (int)cmd);
    }
  }
  public void printout(PrintoutContext c) {
    c.println(".cmd= " + cmd);
    // The status prints by name and number, such as "UnknownKey 3".
    c.println(".status= " + M_Status.toString(status) + " " + status);
    c.pushIndent(".tag");
    if (null == tag) M_Tag.printoutNull(c); else tag.printout(c);
    c.popIndent();
    Marshallable body = status != 0 ? errorinfo : reply;
    c.pushIndent(status != 0 ? ".errorinfo" : ".reply");
    // A missing body prints " empty" instead of failing.
    if (body == null) c.println(" empty"); else body.printout(c);
    c.popIndent();
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
  public static void marshallNull(MarshallContext c) throws MarshallTypeError { throw new NullPointerException(); }
  public static void printoutNull(PrintoutContext c) { throw new NullPointerException(); }
}
