/*
 * Pairs a key hash with a mechanism number. The hash block comes first and the mech word second,
 * and the constructor reads them in the order that marshall writes them.
 */
package com.solrilor.nfast.marshall;

/**
 * A key's hash and its mechanism, one entry of a remote module's known keys.
 */
public class M_KeyHashAndMech implements Marshallable {
  public M_KeyHash hash;
  public long mech;
  public M_KeyHashAndMech() { }
  public M_KeyHashAndMech(UnmarshallContext c) throws UnmarshallNoDataLeft {
    hash = new M_KeyHash(c);
    mech = c.pullWord();
  }
  public void marshall(MarshallContext c) throws MarshallTypeError {
    // A null hash throws MarshallTypeError before the mech word is written.
    if (hash == null) throw new MarshallTypeError("Field hash of M_KeyHashAndMech must not be null");
    hash.marshall(c);
    c.stuffWord(mech);
  }
  public void printout(PrintoutContext c) {
    c.pushIndent(".hash");
    hash.printout(c);
    c.popIndent();
    // Example: mech 44 prints as .mech= SHA1Hash 44, while an unnamed value such as 12 prints as
    // ??? 12.
    c.println(".mech= " + M_Mech.toString(mech) + " " + mech);
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
}
