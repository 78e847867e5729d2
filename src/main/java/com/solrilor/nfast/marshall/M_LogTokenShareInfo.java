package com.solrilor.nfast.marshall;

/**
 * Information about one share of a logical token, held as one opaque byte block.
 */
public class M_LogTokenShareInfo extends M_ByteBlock {
  public M_LogTokenShareInfo(UnmarshallContext c) throws UnmarshallNoDataLeft { super(c); }
}
