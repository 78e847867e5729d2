package com.solrilor.nfast.marshall;

/**
 * Base of the bodies that M_CipherText selects by mech. Each body accepts the selectors it belongs to.
 */
public abstract class M_Mech_Cipher implements Marshallable {
  public abstract void marshall(MarshallContext c, int tag) throws MarshallTypeError;
}
