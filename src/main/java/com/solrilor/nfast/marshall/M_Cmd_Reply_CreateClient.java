/*
 * Holds the CreateClient reply, a single client id, which the constructor decodes and marshall
 * encodes after a tag check. Tag 195 matches the cmd that M_Command maps to CreateClient
 * arguments.
 */
package com.solrilor.nfast.marshall;

/**
 * Reply to CreateClient: the new client's id.
 */
public class M_Cmd_Reply_CreateClient extends M_Cmd_Reply implements Marshallable {
  public M_ClientID client;
  public M_Cmd_Reply_CreateClient() { }
  public M_Cmd_Reply_CreateClient(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError { client = new M_ClientID(c); }
  public M_Cmd_Reply_CreateClient(M_ClientID client) { this.client = client; }
  public void marshall(MarshallContext c) throws MarshallTypeError { marshall(c, -1); }
  public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
    // 195 or -1 passes; any other cmd, such as 21 for NewClient, is refused with
    // MarshallTypeError.
    if (tag != -1 && tag != 195) throw new MarshallTypeError("While marshaling variadic field M_Cmd_Reply_CreateClient, tag not legal value (got " + tag + ")");
    // A null client goes to M_ClientID.marshallNull, and printout makes the same split.
    if (null == client) M_ClientID.marshallNull(c); else client.marshall(c);
  }
  public void printout(PrintoutContext c) {
    c.pushIndent(".client");
    if (null == client) M_ClientID.printoutNull(c); else client.printout(c);
    c.popIndent();
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
  public static void marshallNull(MarshallContext c) throws MarshallTypeError { throw new NullPointerException(); }
  public static void printoutNull(PrintoutContext c) { throw new NullPointerException(); }
}
