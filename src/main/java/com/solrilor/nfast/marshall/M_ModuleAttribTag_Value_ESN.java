/*
 * Holds the ESN attribute body as an ASCII string, read without any tag and written only under tag
 * -1 or 2.
 */
package com.solrilor.nfast.marshall;

/**
 * Module attribute ESN (2): the module's electronic serial number.
 */
public class M_ModuleAttribTag_Value_ESN extends M_ModuleAttribTag_Value {
  public M_ASCIIString esn;
  public M_ModuleAttribTag_Value_ESN() { }
  public M_ModuleAttribTag_Value_ESN(UnmarshallContext c) throws UnmarshallNoDataLeft { esn = new M_ASCIIString(c); }
  public void marshall(MarshallContext c) throws MarshallTypeError { marshall(c, -1); }
  public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
    // M_ModuleAttrib passes its own tag here, so an ESN value paired with tag 3 throws before
    // writing.
    if (tag != -1 && tag != 2)
      throw new MarshallTypeError("While marshaling variadic field M_ModuleAttribTag_Value_ESN, tag not legal value (got " + tag + ")");
    // A null esn goes to M_ASCIIString.marshallNull rather than being dereferenced.
    if (esn == null) M_ASCIIString.marshallNull(c); else esn.marshall(c);
  }
  public void printout(PrintoutContext c) {
    c.pushIndent(".esn");
    if (esn == null) M_ASCIIString.printoutNull(c); else esn.printout(c);
    c.popIndent();
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
}
