/*
 * Holds the Sign reply, the signature as a cipher text, which the decoding constructor reads and
 * marshall writes. Its layout matches the Hash reply, and only the tag, 55, differs.
 */
package com.solrilor.nfast.marshall;

/**
 * Reply to Sign: the signature.
 */
public class M_Cmd_Reply_Sign extends M_Cmd_Reply implements Marshallable {
  public M_CipherText sig;
  public M_Cmd_Reply_Sign() { }
  public M_Cmd_Reply_Sign(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError { sig = new M_CipherText(c); }
  public M_Cmd_Reply_Sign(M_CipherText sig) { this.sig = sig; }
  public void marshall(MarshallContext c) throws MarshallTypeError { marshall(c, -1); }
  public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
    // 55 or -1 passes; 69, the Hash cmd, is refused even though the body would encode the same
    // way.
    if (tag != -1 && tag != 55) throw new MarshallTypeError("While marshaling variadic field M_Cmd_Reply_Sign, tag not legal value (got " + tag + ")");
    // Nothing has been written when a null sig throws here.
    if (null == sig) throw new MarshallTypeError("Field sig of M_Cmd_Reply_Sign must not be null");
    sig.marshall(c);
  }
  public void printout(PrintoutContext c) {
    c.pushIndent(".sig");
    sig.printout(c);
    c.popIndent();
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
  public static void marshallNull(MarshallContext c) throws MarshallTypeError { throw new NullPointerException(); }
  public static void printoutNull(PrintoutContext c) { throw new NullPointerException(); }
}
