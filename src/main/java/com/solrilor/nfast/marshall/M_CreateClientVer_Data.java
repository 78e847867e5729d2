package com.solrilor.nfast.marshall;

/**
 * Base of the bodies that M_Cmd_Args_CreateClient selects by version. Each body accepts the selectors it belongs to.
 */
public abstract class M_CreateClientVer_Data implements Marshallable {
  public abstract void marshall(MarshallContext c, int tag) throws MarshallTypeError;
}
