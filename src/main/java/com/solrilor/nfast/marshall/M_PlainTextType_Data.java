package com.solrilor.nfast.marshall;

/**
 * Base of the bodies that M_PlainText selects by type. Each body accepts the selectors it belongs to.
 */
public abstract class M_PlainTextType_Data implements Marshallable {
  public abstract void marshall(MarshallContext c, int tag) throws MarshallTypeError;
}
