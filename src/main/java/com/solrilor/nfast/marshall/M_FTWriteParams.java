package com.solrilor.nfast.marshall;

/**
 * Parameters of a file-transfer write, held as one opaque byte block.
 */
public class M_FTWriteParams extends M_ByteBlock {
  public M_FTWriteParams(UnmarshallContext c) throws UnmarshallNoDataLeft { super(c); }
}
