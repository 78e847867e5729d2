/*
 * Holds the one field of the ChannelUpdate reply, a byte block, which the decoding constructor
 * reads and marshall writes. Tag 72 matches the cmd that M_Command maps to ChannelUpdate
 * arguments.
 */
package com.solrilor.nfast.marshall;

/**
 * Reply to ChannelUpdate: the output bytes.
 */
public class M_Cmd_Reply_ChannelUpdate extends M_Cmd_Reply implements Marshallable {
  public M_ByteBlock output;
  public M_Cmd_Reply_ChannelUpdate() { }
  public M_Cmd_Reply_ChannelUpdate(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError { output = new M_ByteBlock(c); }
  public M_Cmd_Reply_ChannelUpdate(M_ByteBlock output) { this.output = output; }
  public void marshall(MarshallContext c) throws MarshallTypeError { marshall(c, -1); }
  public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
    // Only 72, or -1 as passed by marshall(c), is accepted.
    if (tag != -1 && tag != 72) throw new MarshallTypeError("While marshaling variadic field M_Cmd_Reply_ChannelUpdate, tag not legal value (got " + tag + ")");
    // Unlike plain or cipher in other replies, a null output is not refused here but handed to
    // M_ByteBlock.marshallNull.
    if (null == output) M_ByteBlock.marshallNull(c); else output.marshall(c);
  }
  public void printout(PrintoutContext c) {
    c.pushIndent(".output");
    // Printing makes the same split between a null and a present output.
    if (null == output) M_ByteBlock.printoutNull(c); else output.printout(c);
    c.popIndent();
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
  public static void marshallNull(MarshallContext c) throws MarshallTypeError { throw new NullPointerException(); }
  public static void printoutNull(PrintoutContext c) { throw new NullPointerException(); }
}
