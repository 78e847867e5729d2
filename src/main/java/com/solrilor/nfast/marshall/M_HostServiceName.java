package com.solrilor.nfast.marshall;

public class M_HostServiceName extends M_ASCIIString {
  public M_HostServiceName(String s) { super(s); }
  public M_HostServiceName(UnmarshallContext c) throws UnmarshallNoDataLeft { super(c); }
}
