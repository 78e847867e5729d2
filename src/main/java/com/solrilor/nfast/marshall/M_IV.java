package com.solrilor.nfast.marshall;

/**
 * An initialisation vector: the mech it is for, then its bytes. An absent (null) iv is written as
 * an empty block, and an empty block is read back as null.
 */
public class M_IV implements Marshallable {
  public long mech;
  public M_ByteBlock iv;
  public M_IV() { }
  public M_IV(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError {
    mech = c.pullWord();
    iv = new M_ByteBlock(c);
    if (iv.value.length == 0) iv = null;
  }
  public M_IV(long mech, M_ByteBlock iv) {
    this.mech = mech;
    this.iv = iv;
  }
  public void marshall(MarshallContext c) throws MarshallTypeError {
    c.stuffWord(mech);
    if (iv == null) M_ByteBlock.marshallNull(c); else iv.marshall(c);
  }
  public void printout(PrintoutContext c) {
    c.println(".mech= " + M_Mech.toString(mech) + " " + mech);
    c.pushIndent(".iv");
    if (iv == null) M_ByteBlock.printoutNull(c); else iv.printout(c);
    c.popIndent();
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
  public static void marshallNull(MarshallContext c) throws MarshallTypeError { throw new NullPointerException(); }
  public static void printoutNull(PrintoutContext c) { throw new NullPointerException(); }
}
