/*
 * Wraps one M_CreateClientOne record as the version-1 body of a tagged union. On write it checks
 * the selector it is written under. The one-argument marshall passes -1, which skips that check,
 * while a caller with a version value passes that value. Reading takes no selector and reads only
 * the record.
 */
package com.solrilor.nfast.marshall;

/**
 * CreateClient data of version 1: the client's details.
 */
public class M_CreateClientVer_Data_One extends M_CreateClientVer_Data implements Marshallable {
  public M_CreateClientOne one;
  public M_CreateClientVer_Data_One() { }
  public M_CreateClientVer_Data_One(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError { one = new M_CreateClientOne(c); }
  public M_CreateClientVer_Data_One(M_CreateClientOne one) { this.one = one; }
  public void marshall(MarshallContext c) throws MarshallTypeError { marshall(c, -1); }
  public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
    // Example: tag 1 or -1 passes; tag 2 throws MarshallTypeError before any byte is written.
    if (tag != -1 && tag != 1) throw new MarshallTypeError("While marshaling variadic field M_CreateClientVer_Data_One, tag not legal value (got " + tag + ")");
    // A null record goes to M_CreateClientOne.marshallNull, which always throws
    // NullPointerException.
    if (one == null) M_CreateClientOne.marshallNull(c); else one.marshall(c);
  }
  /**
   * M_Cmd_Args_CreateClient has already pushed ".one", so the record is printed directly.
   */
  public void printout(PrintoutContext c) {
    if (one == null) M_CreateClientOne.printoutNull(c); else one.printout(c);
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
  public static void marshallNull(MarshallContext c) throws MarshallTypeError { throw new NullPointerException(); }
  public static void printoutNull(PrintoutContext c) { throw new NullPointerException(); }
}
