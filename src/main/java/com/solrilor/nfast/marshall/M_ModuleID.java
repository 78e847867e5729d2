/*
 * A word-valued module identifier, made from a long or read from a context.
 */
package com.solrilor.nfast.marshall;

public class M_ModuleID extends M_Word {
  public M_ModuleID(long value) { super(value); }
  public M_ModuleID(UnmarshallContext c) throws UnmarshallNoDataLeft { super(c); }
}
