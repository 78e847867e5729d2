/*
 * Reads and writes a type-tagged mechanism input: the type word picks the body class on read. On
 * write, the body receives type as its tag and checks it, so type and body must agree.
 */
package com.solrilor.nfast.marshall;

/**
 * Input to a mechanism: type, then the body that type selects (1: bytes).
 */
public class M_PlainText implements Marshallable {
  public long type;
  public M_PlainTextType_Data data;
  public M_PlainText() { }
  public M_PlainText(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError {
    type = c.pullWord();
    switch ((int)type) {
    case 1: data = new M_PlainTextType_Data_Bytes(c); break;
    default: throw new MarshallTypeError("Unrecognised tag " + type + " while unmarshaling variadic type");
    }
  }
  /**
   * Stores the pair unchecked; a mismatch such as type 2 with a bytes body shows only when
   * marshall runs.
   */
  public M_PlainText(long type, M_PlainTextType_Data data) {
    this.type = type;
    this.data = data;
  }
  public void marshall(MarshallContext c) throws MarshallTypeError {
    c.stuffWord(type);
    if (null == data) throw new MarshallTypeError("Field data of M_PlainText must not be null for the variadic type tag " + type);
    data.marshall(c, (int)type);
  }
  public void printout(PrintoutContext c) {
    c.println(".type= " + type);
    c.pushIndent(".data");
    data.printout(c);
    c.popIndent();
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
  /**
   * Both null helpers throw, so a field of this type must be set before it is written or printed.
   */
  public static void marshallNull(MarshallContext c) throws MarshallTypeError { throw new NullPointerException(); }
  public static void printoutNull(PrintoutContext c) { throw new NullPointerException(); }
}
