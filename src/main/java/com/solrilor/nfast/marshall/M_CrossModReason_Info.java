package com.solrilor.nfast.marshall;

/**
 * Base of the bodies that M_CrossModReasonInfo selects by type. Each body accepts the selectors it belongs to.
 */
public abstract class M_CrossModReason_Info implements Marshallable {
  public abstract void marshall(MarshallContext c, int tag) throws MarshallTypeError;
}
