package com.solrilor.nfast.marshall;

/**
 * Remote-module data of an enquiry, held as one opaque byte block.
 */
public class M_EnquiryRMData extends M_ByteBlock {
  public M_EnquiryRMData(UnmarshallContext c) throws UnmarshallNoDataLeft { super(c); }
}
