/*
 * Holds the KNSO attribute body, a single key hash, read without a tag and written only under tag
 * -1 or 5.
 */
package com.solrilor.nfast.marshall;

/**
 * Module attribute KNSO (5): the hash of the security officer's key.
 */
public class M_ModuleAttribTag_Value_KNSO extends M_ModuleAttribTag_Value {
  public M_KeyHash hknso;
  public M_ModuleAttribTag_Value_KNSO() { }
  public M_ModuleAttribTag_Value_KNSO(UnmarshallContext c) throws UnmarshallNoDataLeft { hknso = new M_KeyHash(c); }
  public void marshall(MarshallContext c) throws MarshallTypeError { marshall(c, -1); }
  public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
    // M_ModuleAttrib passes its tag here, so a KNSO value under tag 4 throws.
    if (tag != -1 && tag != 5)
      throw new MarshallTypeError("While marshaling variadic field M_ModuleAttribTag_Value_KNSO, tag not legal value (got " + tag + ")");
    // A null hash throws after the tag check and before any bytes are written.
    if (hknso == null) throw new MarshallTypeError("Field hknso of M_ModuleAttribTag_Value_KNSO must not be null");
    hknso.marshall(c);
  }
  public void printout(PrintoutContext c) {
    c.pushIndent(".hknso");
    // hknso is dereferenced directly, so printout needs it set.
    hknso.printout(c);
    c.popIndent();
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
}
