/*
 * Holds the KLF attribute body: a key hash followed by a mechanism word, read and written in that
 * order and accepted only under tag -1 or 4.
 */
package com.solrilor.nfast.marshall;

/**
 * Module attribute KLF (4): the key's hash, then its mechanism.
 */
public class M_ModuleAttribTag_Value_KLF extends M_ModuleAttribTag_Value {
  public M_KeyHash hklf;
  public long mech_i;
  public M_ModuleAttribTag_Value_KLF() { }
  public M_ModuleAttribTag_Value_KLF(UnmarshallContext c) throws UnmarshallNoDataLeft {
    hklf = new M_KeyHash(c);
    mech_i = c.pullWord();
  }
  public void marshall(MarshallContext c) throws MarshallTypeError { marshall(c, -1); }
  public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
    if (tag != -1 && tag != 4)
      throw new MarshallTypeError("While marshaling variadic field M_ModuleAttribTag_Value_KLF, tag not legal value (got " + tag + ")");
    // Checked after the tag, so a bad tag is reported first; either way nothing is written.
    if (hklf == null) throw new MarshallTypeError("Field hklf of M_ModuleAttribTag_Value_KLF must not be null");
    hklf.marshall(c);
    // mech_i is written as stored; printout names it through M_Mech.toString.
    c.stuffWord(mech_i);
  }
  public void printout(PrintoutContext c) {
    c.pushIndent(".hklf");
    // Dereferences hklf directly, so printout needs it set.
    hklf.printout(c);
    c.popIndent();
    c.println(".mech_i= " + M_Mech.toString(mech_i) + " " + mech_i);
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
}
