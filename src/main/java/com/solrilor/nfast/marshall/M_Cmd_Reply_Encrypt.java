/*
 * Holds the Encrypt reply, the cipher text, which the constructor reads from an UnmarshallContext
 * and marshall writes back. It shares tag 15 with M_Cmd_Args_Encrypt because both are keyed by the
 * same cmd.
 */
package com.solrilor.nfast.marshall;

/**
 * Reply to Encrypt: the cipher text.
 */
public class M_Cmd_Reply_Encrypt extends M_Cmd_Reply implements Marshallable {
  public M_CipherText cipher;
  public M_Cmd_Reply_Encrypt() { }
  public M_Cmd_Reply_Encrypt(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError { cipher = new M_CipherText(c); }
  public M_Cmd_Reply_Encrypt(M_CipherText cipher) { this.cipher = cipher; }
  public void marshall(MarshallContext c) throws MarshallTypeError { marshall(c, -1); }
  public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
    // 15 or -1 passes; 16, the Decrypt cmd, is refused.
    if (tag != -1 && tag != 15) throw new MarshallTypeError("While marshaling variadic field M_Cmd_Reply_Encrypt, tag not legal value (got " + tag + ")");
    // Nothing is written before this null check, so a null cipher throws before anything reaches
    // c.
    if (null == cipher) throw new MarshallTypeError("Field cipher of M_Cmd_Reply_Encrypt must not be null");
    cipher.marshall(c);
  }
  public void printout(PrintoutContext c) {
    c.pushIndent(".cipher");
    cipher.printout(c);
    c.popIndent();
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
  public static void marshallNull(MarshallContext c) throws MarshallTypeError { throw new NullPointerException(); }
  public static void printoutNull(PrintoutContext c) { throw new NullPointerException(); }
}
