package com.solrilor.nfast.marshall;

/**
 * Base of the bodies that the file and NVMem replies select by op. Each body accepts the selectors it belongs to.
 */
public abstract class M_NVMemOpType_OpRes implements Marshallable {
  public abstract void marshall(MarshallContext c, int tag) throws MarshallTypeError;
}
