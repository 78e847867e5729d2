/*
 * Pairs a module key's hash with a mechanism number. The hash block comes first and the mech word
 * second, and the constructor reads them in that order. Printing shows the mech by its M_Mech name
 * and its number.
 */
package com.solrilor.nfast.marshall;

/**
 * A module key's hash and its mechanism, one entry of the KMList attribute.
 */
public class M_KMHashAndMech implements Marshallable {
  public M_KMHash hk;
  public long mech_i;
  public M_KMHashAndMech() { }
  public M_KMHashAndMech(UnmarshallContext c) throws UnmarshallNoDataLeft {
    hk = new M_KMHash(c);
    mech_i = c.pullWord();
  }
  public void marshall(MarshallContext c) throws MarshallTypeError {
    // A null hash throws MarshallTypeError before anything is written, instead of going to a
    // marshallNull helper.
    if (hk == null) throw new MarshallTypeError("Field hk of M_KMHashAndMech must not be null");
    hk.marshall(c);
    c.stuffWord(mech_i);
  }
  public void printout(PrintoutContext c) {
    c.pushIndent(".hk");
    hk.printout(c);
    c.popIndent();
    c.println(".mech_i= " + M_Mech.toString(mech_i) + " " + mech_i);
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
}
