/*
 * Reads and writes a family-tagged network address: the af word picks which body class parses the
 * rest. On write, marshall hands af back to that body, whose tag check rejects a body of the wrong
 * family.
 */
package com.solrilor.nfast.marshall;

/**
 * A network address: the address family, then the address that the family selects.
 */
public class M_NetworkAddress implements Marshallable {
  public long af;
  public M_NetworkAddressFamily_Value addr;
  public M_NetworkAddress() { }
  public M_NetworkAddress(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError {
    af = c.pullWord();
    // Only 2 and 10 have bodies; any other af, such as 3, throws after the af word has already
    // been consumed.
    switch ((int)af) {
    case 2: addr = new M_NetworkAddressFamily_Value_INET(c); break;
    case 10: addr = new M_NetworkAddressFamily_Value_INET6(c); break;
    default: throw new MarshallTypeError("Unrecognised tag " + af + " while unmarshaling variadic type");
    }
  }
  public void marshall(MarshallContext c) throws MarshallTypeError {
    c.stuffWord(af);
    if (addr == null) throw new MarshallTypeError("Field addr of M_NetworkAddress must not be null for the variadic type tag " + af);
    addr.marshall(c, (int)af);
  }
  public void printout(PrintoutContext c) {
    c.println(".af= " + af);
    c.pushIndent(".addr");
    // Any af other than 10 is labelled inet.
    c.pushIndent(af == 10 ? ".inet6" : ".inet");
    addr.printout(c);
    c.popIndent();
    c.popIndent();
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
}
