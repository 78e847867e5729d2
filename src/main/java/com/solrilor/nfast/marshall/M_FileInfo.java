package com.solrilor.nfast.marshall;

/**
 * Information about a file on a token, held as one opaque byte block.
 */
public class M_FileInfo extends M_ByteBlock {
  public M_FileInfo(UnmarshallContext c) throws UnmarshallNoDataLeft { super(c); }
}
