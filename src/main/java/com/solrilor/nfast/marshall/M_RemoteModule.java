/*
 * Reads and writes a module description whose flags word says which optional parts follow. The
 * constructor and marshall walk the bits in the same order, so the wire holds flags and then only
 * the set parts. printout walks the bits again, listing the part names and then indenting each set
 * part.
 */
package com.solrilor.nfast.marshall;

/**
 * A module on another host: flags, then each part whose flags bit is set, in bit order: 1 ma,
 * 2 addr, 4 hks, 8 groups, 0x10 agelimit, 0x20 datalimit.
 */
public class M_RemoteModule implements Marshallable {
  public long flags;
  public M_ModuleAttribList ma;
  public M_NetworkAddress addr;
  public M_KeyHashAndMechList hks;
  public M_ImpathKXGroupSelection groups;
  public M_Word agelimit;
  public M_Word datalimit;
  public M_RemoteModule() { }
  public M_RemoteModule(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError {
    flags = c.pullWord();
    // Bits 0 to 5 (the parts) and bits 16 to 31 are allowed.
    if ((flags & ~0xffff003fL) != 0)
      throw new MarshallTypeError("Field flags of M_RemoteModule contains unrecognized flags");
    if ((flags & 1) != 0) ma = new M_ModuleAttribList(c);
    if ((flags & 2) != 0) addr = new M_NetworkAddress(c);
    if ((flags & 4) != 0) hks = new M_KeyHashAndMechList(c);
    if ((flags & 8) != 0) groups = new M_ImpathKXGroupSelection(c);
    if ((flags & 0x10) != 0) agelimit = new M_Word(c);
    if ((flags & 0x20) != 0) datalimit = new M_Word(c);
  }
  public void marshall(MarshallContext c) throws MarshallTypeError {
    // Checked before anything is written, so bad flags leave the context unchanged.
    if (flags < 0 || (flags & ~0xffff003fL) != 0)
      throw new MarshallTypeError("Field flags of M_RemoteModule contains unrecognized flags");
    c.stuffWord(flags);
    // A set bit needs its part non-null.
    if ((flags & 1) != 0) ma.marshall(c);
    if ((flags & 2) != 0) addr.marshall(c);
    if ((flags & 4) != 0) hks.marshall(c);
    if ((flags & 8) != 0) groups.marshall(c);
    if ((flags & 0x10) != 0) agelimit.marshall(c);
    if ((flags & 0x20) != 0) datalimit.marshall(c);
  }
  public void printout(PrintoutContext c) {
    String[] names = { "ma", "addr", "hks", "groups", "agelimit", "datalimit" };
    c.print(".flags= ");
    // For flags 3 this prints ".flags= ma addr 3".
    for (int i = 0; i < names.length; i++) if ((flags & (1 << i)) != 0) c.print(names[i] + " ");
    c.print(flags);
    c.println("");
    Marshallable[] parts = { ma, addr, hks, groups, agelimit, datalimit };
    for (int i = 0; i < parts.length; i++) {
      // A part whose bit is clear is skipped even when its field is set, and bits 16 to 31 have no
      // part to print.
      if ((flags & (1 << i)) == 0) continue;
      c.pushIndent("." + names[i]);
      parts[i].printout(c);
      c.popIndent();
    }
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
}
