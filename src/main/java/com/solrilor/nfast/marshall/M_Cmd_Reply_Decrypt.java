/*
 * Holds the Decrypt reply, the plain text, which the constructor reads and marshall writes after a
 * tag check. Tag 16 is the cmd that M_Command maps to Decrypt arguments.
 */
package com.solrilor.nfast.marshall;

/**
 * Reply to Decrypt: the plain text.
 */
public class M_Cmd_Reply_Decrypt extends M_Cmd_Reply implements Marshallable {
  public M_PlainText plain;
  public M_Cmd_Reply_Decrypt() { }
  public M_Cmd_Reply_Decrypt(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError { plain = new M_PlainText(c); }
  public M_Cmd_Reply_Decrypt(M_PlainText plain) { this.plain = plain; }
  public void marshall(MarshallContext c) throws MarshallTypeError { marshall(c, -1); }
  public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
    // 16, or -1 from marshall(c), passes; tag 15, for example, fails.
    if (tag != -1 && tag != 16) throw new MarshallTypeError("While marshaling variadic field M_Cmd_Reply_Decrypt, tag not legal value (got " + tag + ")");
    // The tag check writes nothing, so a null plain is refused here before anything reaches c.
    if (null == plain) throw new MarshallTypeError("Field plain of M_Cmd_Reply_Decrypt must not be null");
    plain.marshall(c);
  }
  public void printout(PrintoutContext c) {
    c.pushIndent(".plain");
    plain.printout(c);
    c.popIndent();
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
  public static void marshallNull(MarshallContext c) throws MarshallTypeError { throw new NullPointerException(); }
  public static void printoutNull(PrintoutContext c) { throw new NullPointerException(); }
}
