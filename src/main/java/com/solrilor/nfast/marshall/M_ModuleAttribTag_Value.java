package com.solrilor.nfast.marshall;

/**
 * Base of the bodies that M_ModuleAttrib selects by tag. Each body accepts the selectors it belongs to.
 */
public abstract class M_ModuleAttribTag_Value implements Marshallable {
  public abstract void marshall(MarshallContext c, int tag) throws MarshallTypeError;
}
