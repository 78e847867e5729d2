/*
 * A word value that adds only two constructors to M_Word.
 */
package com.solrilor.nfast.marshall;

public class M_FileTransferID extends M_Word {
  public M_FileTransferID(long value) { super(value); }
  public M_FileTransferID(UnmarshallContext c) throws UnmarshallNoDataLeft { super(c); }
}
