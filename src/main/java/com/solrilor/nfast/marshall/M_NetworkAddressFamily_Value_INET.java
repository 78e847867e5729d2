/*
 * Holds an INET address body as a port word and an address block, read and written in that order.
 * Equality, hashing and cloning are done by MarshallContext over those marshalled bytes.
 */
package com.solrilor.nfast.marshall;

/**
 * Address of family INET (2): the port, then the address bytes.
 */
public class M_NetworkAddressFamily_Value_INET extends M_NetworkAddressFamily_Value {
  public M_Word port;
  public M_ByteBlock addr;
  public M_NetworkAddressFamily_Value_INET() { }
  public M_NetworkAddressFamily_Value_INET(UnmarshallContext c) throws UnmarshallNoDataLeft {
    port = new M_Word(c);
    addr = new M_ByteBlock(c);
  }
  public void marshall(MarshallContext c) throws MarshallTypeError { marshall(c, -1); }
  public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
    // Only -1 (a call with no selector) or 2 passes, so an INET body placed under af 10 throws.
    if (tag != -1 && tag != 2)
      throw new MarshallTypeError("While marshaling variadic field M_NetworkAddressFamily_Value_INET, tag not legal value (got " + tag + ")");
    // A null port goes out as word 0, so it marshals, compares and clones the same as a port of 0.
    if (port == null) M_Word.marshallNull(c); else port.marshall(c);
    if (addr == null) M_ByteBlock.marshallNull(c); else addr.marshall(c);
  }
  public void printout(PrintoutContext c) {
    c.pushIndent(".port");
    if (port == null) M_Word.printoutNull(c); else port.printout(c);
    c.popIndent();
    c.pushIndent(".addr");
    if (addr == null) M_ByteBlock.printoutNull(c); else addr.printout(c);
    c.popIndent();
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
}
