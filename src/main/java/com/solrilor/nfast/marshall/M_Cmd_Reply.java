package com.solrilor.nfast.marshall;

/**
 * Base of the bodies that M_Reply selects by cmd. Each body accepts the selectors it belongs to.
 */
public abstract class M_Cmd_Reply implements Marshallable {
  public abstract void marshall(MarshallContext c, int tag) throws MarshallTypeError;
}
