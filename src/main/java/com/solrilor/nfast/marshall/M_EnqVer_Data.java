package com.solrilor.nfast.marshall;

/**
 * Base of the bodies that M_Cmd_Reply_NewEnquiry selects by version. Each body accepts the selectors it belongs to.
 */
public abstract class M_EnqVer_Data implements Marshallable {
  public abstract void marshall(MarshallContext c, int tag) throws MarshallTypeError;
}
