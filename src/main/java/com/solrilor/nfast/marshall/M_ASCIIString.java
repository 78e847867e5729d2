/*
 * Carries a string over the wire as a byte block, one byte per character in ISO-8859-1, so
 * decoding any received bytes always succeeds. A null string is written as an empty block and is
 * read back as the empty string, not null.
 */
package com.solrilor.nfast.marshall;

import java.nio.charset.Charset;

/**
 * A string in block form: a length word, its bytes, then zero bytes up to a multiple of 4.
 */
public class M_ASCIIString implements Marshallable {
  private static final Charset CS = Charset.forName("ISO-8859-1");
  public String s;
  public M_ASCIIString(String s) { this.s = s; }
  public M_ASCIIString(UnmarshallContext c) throws UnmarshallNoDataLeft { s = new String(c.pullByteBlock(), CS); }
  public void marshall(MarshallContext c) throws MarshallTypeError {
    if (s == null) throw new MarshallTypeError("Field s of " + getClass().getSimpleName() + " must not be null");
    // Characters outside ISO-8859-1 are encoded as '?' by String.getBytes.
    c.stuffByteBlock(s.getBytes(CS));
  }
  public void printout(PrintoutContext c) { c.println("= " + s); }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
  public static void marshallNull(MarshallContext c) throws MarshallTypeError { c.stuffByteBlock(new byte[0]); }
  public static void printoutNull(PrintoutContext c) { c.println("= null"); }
}
