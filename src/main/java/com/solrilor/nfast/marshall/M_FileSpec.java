package com.solrilor.nfast.marshall;

/**
 * A file specification, held as one opaque byte block.
 */
public class M_FileSpec extends M_ByteBlock {
  public M_FileSpec(byte[] value) { super(value); }
  public M_FileSpec(UnmarshallContext c) throws UnmarshallNoDataLeft { super(c); }
}
