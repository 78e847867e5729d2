/*
 * A number carried as a byte block, built only by reading.
 */
package com.solrilor.nfast.marshall;

public class M_Bignum extends M_ByteBlock {
  public M_Bignum(UnmarshallContext c) throws UnmarshallNoDataLeft { super(c); }
}
