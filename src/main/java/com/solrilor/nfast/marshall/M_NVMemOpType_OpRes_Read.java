/*
 * Holds the data block of an NVMem op result and writes, prints, compares and copies it. Its tag
 * check ties it to the op codes that return data, which the enclosing selector passes in.
 */
package com.solrilor.nfast.marshall;

/**
 * Result of the ops that return data (1, 8, 9, 10, 11): the data read.
 */
public class M_NVMemOpType_OpRes_Read extends M_NVMemOpType_OpRes {
  public M_ByteBlock data;
  public M_NVMemOpType_OpRes_Read() { }
  public M_NVMemOpType_OpRes_Read(UnmarshallContext c) throws UnmarshallNoDataLeft { data = new M_ByteBlock(c); }
  public void marshall(MarshallContext c) throws MarshallTypeError { marshall(c, -1); }
  /**
   * Accepts -1, which marshall(c) passes when no selector is known, or one of the five
   * data-returning ops; any other tag, such as 2, throws before any byte is written.
   */
  public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
    if (tag != -1 && tag != 1 && tag != 8 && tag != 9 && tag != 10 && tag != 11)
      throw new MarshallTypeError("While marshaling variadic field M_NVMemOpType_OpRes_Read, tag not legal value (got " + tag + ")");
    if (data == null) M_ByteBlock.marshallNull(c); else data.marshall(c);
  }
  public void printout(PrintoutContext c) {
    c.pushIndent(".data");
    if (data == null) M_ByteBlock.printoutNull(c); else data.printout(c);
    c.popIndent();
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
}
