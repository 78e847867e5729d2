package com.solrilor.nfast.marshall;

/**
 * Base of the bodies that M_Command selects by cmd. Each body accepts the selectors it belongs to.
 */
public abstract class M_Cmd_Args implements Marshallable {
  public abstract void marshall(MarshallContext c, int tag) throws MarshallTypeError;
}
