/*
 * The body for reason type 2: a single key id, read and written on its own, while the type word is
 * handled by M_CrossModReasonInfo.
 */
package com.solrilor.nfast.marshall;

/**
 * Cross-module reason Key (2): the key concerned.
 */
public class M_CrossModReason_Info_Key extends M_CrossModReason_Info {
  public M_KeyID key;
  public M_CrossModReason_Info_Key() { }
  public M_CrossModReason_Info_Key(UnmarshallContext c) throws UnmarshallNoDataLeft { key = new M_KeyID(c); }
  public void marshall(MarshallContext c) throws MarshallTypeError { marshall(c, -1); }
  public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
    // Accepts -1, which the one-argument marshall passes, or 2; any other tag throws before
    // anything is written.
    if (tag != -1 && tag != 2)
      throw new MarshallTypeError("While marshaling variadic field M_CrossModReason_Info_Key, tag not legal value (got " + tag + ")");
    // A null key is passed to M_KeyID.marshallNull rather than marshalled.
    if (key == null) M_KeyID.marshallNull(c); else key.marshall(c);
  }
  public void printout(PrintoutContext c) {
    c.pushIndent(".key");
    if (key == null) M_KeyID.printoutNull(c); else key.printout(c);
    c.popIndent();
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
}
