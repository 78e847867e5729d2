package com.solrilor.nfast.marshall;

/**
 * Base of the bodies that M_ModuleCert selects by type. Each body accepts the selectors it belongs to.
 */
public abstract class M_ModCertType_ModCertData implements Marshallable {
  public abstract void marshall(MarshallContext c, int tag) throws MarshallTypeError;
}
