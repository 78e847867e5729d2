package com.solrilor.nfast.marshall;

/**
 * A flags word naming file devices.
 */
public class M_FileDeviceFlags extends M_Word {
  public M_FileDeviceFlags(UnmarshallContext c) throws UnmarshallNoDataLeft { super(c); }
}
