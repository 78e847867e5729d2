package com.solrilor.nfast.marshall;

/**
 * A list of certificates, held as one opaque byte block.
 */
public class M_CertificateList extends M_ByteBlock {
  public M_CertificateList(byte[] value) { super(value); }
  public M_CertificateList(UnmarshallContext c) throws UnmarshallNoDataLeft { super(c); }
}
