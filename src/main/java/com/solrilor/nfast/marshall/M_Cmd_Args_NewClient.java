/*
 * Represents the NewClient command's arguments, which have no fields. Decoding reads nothing from
 * the context, encoding writes nothing, and printing shows only the word empty.
 */
package com.solrilor.nfast.marshall;

/**
 * Arguments for NewClient: the body is empty.
 */
public class M_Cmd_Args_NewClient extends M_Cmd_Args implements Marshallable {
  public M_Cmd_Args_NewClient() { }
  public M_Cmd_Args_NewClient(UnmarshallContext c) { }
  public void marshall(MarshallContext c) throws MarshallTypeError { marshall(c, -1); }
  public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
    // This check is all that marshall does: it refuses any tag other than 21, the cmd M_Command
    // maps here, or -1.
    if (tag != -1 && tag != 21) throw new MarshallTypeError("While marshaling variadic field M_Cmd_Args_NewClient, tag not legal value (got " + tag + ")");
  }
  public void printout(PrintoutContext c) { c.println(" empty"); }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
  public static void marshallNull(MarshallContext c) throws MarshallTypeError { throw new NullPointerException(); }
  public static void printoutNull(PrintoutContext c) { throw new NullPointerException(); }
}
