/*
 * Reads and writes the arguments of client creation, which are accepted only untagged or under
 * selector 195. They are a flags word that may carry only bits 16 to 31, then a version that picks
 * the body class. Version 1 is the only body this reader knows.
 */
package com.solrilor.nfast.marshall;

/**
 * Arguments for CreateClient: flags, version, then the data that version selects (1: the
 * client's details).
 */
public class M_Cmd_Args_CreateClient extends M_Cmd_Args implements Marshallable {
  public long flags;
  public long version;
  public M_CreateClientVer_Data data;
  public M_Cmd_Args_CreateClient() { }
  public M_Cmd_Args_CreateClient(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError {
    flags = c.pullWord();
    // Only bits 16 to 31 may be set.
    if (flags < 0 || (flags & ~0xffff0000L) != 0) throw new MarshallTypeError("Field flags of M_Cmd_Args_CreateClient contains unrecognized flags");
    version = c.pullWord();
    // The version is cast to int only to pick the case; a message with version 2 stops reading
    // here with MarshallTypeError.
    switch ((int)version) {
    case 1: data = new M_CreateClientVer_Data_One(c); break;
    default: throw new MarshallTypeError("Unrecognised tag " + version + " while unmarshaling variadic type");
    }
  }
  /**
   * Stores the fields unchecked; flags and data are validated only when marshall runs.
   */
  public M_Cmd_Args_CreateClient(long flags, long version, M_CreateClientVer_Data data) {
    this.flags = flags;
    this.version = version;
    this.data = data;
  }
  public void marshall(MarshallContext c) throws MarshallTypeError { marshall(c, -1); }
  public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
    if (tag != -1 && tag != 195) throw new MarshallTypeError("While marshaling variadic field M_Cmd_Args_CreateClient, tag not legal value (got " + tag + ")");
    if (flags < 0 || (flags & ~0xffff0000L) != 0) throw new MarshallTypeError("Field flags of M_Cmd_Args_CreateClient contains unrecognized flags");
    c.stuffWord(flags);
    c.stuffWord(version);
    // A null body is rejected with MarshallTypeError, by which point flags and version have
    // already been written.
    if (null == data) throw new MarshallTypeError("Field data of M_Cmd_Args_CreateClient must not be null for the variadic type tag " + version);
    // The body receives the version as its tag, the same way M_CipherText passes mech to its body.
    data.marshall(c, (int)version);
  }
  public void printout(PrintoutContext c) {
    c.println(".flags= " + flags);
    c.println(".version= " + version);
    // Version 1 is the only body, so it is printed under ".data.one".
    c.pushIndent(".data");
    c.pushIndent(".one");
    data.printout(c);
    c.popIndent();
    c.popIndent();
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
  public static void marshallNull(MarshallContext c) throws MarshallTypeError { throw new NullPointerException(); }
  public static void printoutNull(PrintoutContext c) { throw new NullPointerException(); }
}
