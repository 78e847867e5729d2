/*
 * Carries the one argument of the Destroy command, a key id, between an object and the wire.
 * M_Command builds it for cmd 14 and passes 14 back as the tag when it encodes the body.
 */
package com.solrilor.nfast.marshall;

/**
 * Arguments for Destroy: the key or channel to destroy.
 */
public class M_Cmd_Args_Destroy extends M_Cmd_Args implements Marshallable {
  public M_KeyID key;
  public M_Cmd_Args_Destroy() { }
  public M_Cmd_Args_Destroy(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError { key = new M_KeyID(c); }
  public M_Cmd_Args_Destroy(M_KeyID key) { this.key = key; }
  /**
   * Encodes with tag -1, which the check below accepts without a cmd to match, so the body can be
   * written on its own.
   */
  public void marshall(MarshallContext c) throws MarshallTypeError { marshall(c, -1); }
  public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
    // Through M_Command, tag is the command's cmd, so a Destroy body under any cmd other than 14
    // is refused.
    if (tag != -1 && tag != 14) throw new MarshallTypeError("While marshaling variadic field M_Cmd_Args_Destroy, tag not legal value (got " + tag + ")");
    if (null == key) M_KeyID.marshallNull(c); else key.marshall(c);
  }
  public void printout(PrintoutContext c) {
    c.pushIndent(".key");
    if (null == key) M_KeyID.printoutNull(c); else key.printout(c);
    c.popIndent();
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
  public static void marshallNull(MarshallContext c) throws MarshallTypeError { throw new NullPointerException(); }
  public static void printoutNull(PrintoutContext c) { throw new NullPointerException(); }
}
