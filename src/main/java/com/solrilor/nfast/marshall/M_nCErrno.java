package com.solrilor.nfast.marshall;

/**
 * Operating system error numbers carried by an nCErrno status. Values without a name give "???".
 */
public class M_nCErrno {
  public static String toString(long v) {
    return "???";
  }
}
