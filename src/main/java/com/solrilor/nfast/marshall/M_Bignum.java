package com.solrilor.nfast.marshall;

public class M_Bignum extends M_ByteBlock {
  public M_Bignum() { }
  public M_Bignum(byte[] value) { super(value); }
  public M_Bignum(UnmarshallContext c) throws UnmarshallNoDataLeft { super(c); }
}
