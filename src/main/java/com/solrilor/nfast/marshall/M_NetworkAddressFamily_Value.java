package com.solrilor.nfast.marshall;

/**
 * Base of the bodies that M_NetworkAddress selects by af. Each body accepts the selectors it belongs to.
 */
public abstract class M_NetworkAddressFamily_Value implements Marshallable {
  public abstract void marshall(MarshallContext c, int tag) throws MarshallTypeError;
}
