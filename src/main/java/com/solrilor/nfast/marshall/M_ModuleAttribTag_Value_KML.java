/*
 * Holds the KML attribute body: a key hash followed by a mechanism word, read and written in that
 * order and accepted only under tag -1 or 3.
 */
package com.solrilor.nfast.marshall;

/**
 * Module attribute KML (3): the key's hash, then its mechanism.
 */
public class M_ModuleAttribTag_Value_KML extends M_ModuleAttribTag_Value {
  public M_KeyHash hkml;
  public long mech_i;
  public M_ModuleAttribTag_Value_KML() { }
  public M_ModuleAttribTag_Value_KML(UnmarshallContext c) throws UnmarshallNoDataLeft {
    hkml = new M_KeyHash(c);
    mech_i = c.pullWord();
  }
  public void marshall(MarshallContext c) throws MarshallTypeError { marshall(c, -1); }
  public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
    if (tag != -1 && tag != 3)
      throw new MarshallTypeError("While marshaling variadic field M_ModuleAttribTag_Value_KML, tag not legal value (got " + tag + ")");
    // A null hash throws after the tag check, before anything is written.
    if (hkml == null) throw new MarshallTypeError("Field hkml of M_ModuleAttribTag_Value_KML must not be null");
    hkml.marshall(c);
    // The word follows the hash, matching the order in which the constructor reads them.
    c.stuffWord(mech_i);
  }
  public void printout(PrintoutContext c) {
    c.pushIndent(".hkml");
    // printout needs hkml set, as it is dereferenced directly.
    hkml.printout(c);
    c.popIndent();
    c.println(".mech_i= " + M_Mech.toString(mech_i) + " " + mech_i);
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
}
