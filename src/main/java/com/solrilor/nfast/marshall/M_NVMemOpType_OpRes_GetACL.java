/*
 * Holds the GetACL reply body, one ACL, read without a tag and written only under tag -1 or 12.
 */
package com.solrilor.nfast.marshall;

/**
 * Result of op GetACL (12): the access control list.
 */
public class M_NVMemOpType_OpRes_GetACL extends M_NVMemOpType_OpRes {
  public M_ACL acl;
  public M_NVMemOpType_OpRes_GetACL() { }
  public M_NVMemOpType_OpRes_GetACL(UnmarshallContext c) throws UnmarshallNoDataLeft { acl = new M_ACL(c); }
  /**
   * -1 lets the body be written alone.
   */
  public void marshall(MarshallContext c) throws MarshallTypeError { marshall(c, -1); }
  public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
    if (tag != -1 && tag != 12)
      throw new MarshallTypeError("While marshaling variadic field M_NVMemOpType_OpRes_GetACL, tag not legal value (got " + tag + ")");
    // A null acl throws after the tag check, before anything is written.
    if (acl == null) throw new MarshallTypeError("Field acl of M_NVMemOpType_OpRes_GetACL must not be null");
    acl.marshall(c);
  }
  public void printout(PrintoutContext c) {
    c.pushIndent(".acl");
    // acl is dereferenced directly, so printout needs it set.
    acl.printout(c);
    c.popIndent();
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
}
