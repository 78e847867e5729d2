/*
 * Adds only an unmarshalling constructor to M_ASCIIString.
 */
package com.solrilor.nfast.marshall;

public class M_HostServiceName extends M_ASCIIString {
  public M_HostServiceName(UnmarshallContext c) throws UnmarshallNoDataLeft { super(c); }
}
