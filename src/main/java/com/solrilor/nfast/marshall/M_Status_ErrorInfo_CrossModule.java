/*
 * Holds the reasons of a CrossModule detail as a count word followed by each reason in turn.
 */
package com.solrilor.nfast.marshall;

/**
 * Detail of status CrossModule (23): the reasons, as a count word then each reason.
 */
public class M_Status_ErrorInfo_CrossModule extends M_Status_ErrorInfo {
  public M_CrossModReasonInfo[] reasons;
  public M_Status_ErrorInfo_CrossModule() { }
  public M_Status_ErrorInfo_CrossModule(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError {
    long n = c.pullWord();
    java.util.List<M_CrossModReasonInfo> l = new java.util.ArrayList<M_CrossModReasonInfo>();
    // Reads exactly n reasons in order; a count of 0 gives an empty array, never null.
    for (long i = 0; i < n; i++) l.add(new M_CrossModReasonInfo(c));
    reasons = l.toArray(new M_CrossModReasonInfo[l.size()]);
  }
  public void marshall(MarshallContext c) throws MarshallTypeError { marshall(c, -1); }
  public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
    if (tag != -1 && tag != 23)
      throw new MarshallTypeError("While marshaling variadic field M_Status_ErrorInfo_CrossModule, tag not legal value (got " + tag + ")");
    // Null and empty arrays both write a count of 0, so they marshal to the same bytes and compare
    // equal.
    int n = reasons == null ? 0 : reasons.length;
    c.stuffWord(n);
    for (int i = 0; i < n; i++) {
      // Throws on the first null member, by which point the count and the earlier members are
      // already in the context.
      if (reasons[i] == null) throw new MarshallTypeError("Member " + i + " of field reasons of M_Status_ErrorInfo_CrossModule must not be null");
      reasons[i].marshall(c);
    }
  }
  public void printout(PrintoutContext c) {
    // A null array prints as count 0 with no members.
    int n = reasons == null ? 0 : reasons.length;
    c.println(".n_reasons= " + n);
    for (int i = 0; i < n; i++) {
      c.pushIndent(".reasons[" + i + "]");
      reasons[i].printout(c);
      c.popIndent();
    }
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
}
