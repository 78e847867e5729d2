package com.solrilor.nfast.marshall;

/**
 * SEE machine types. Values without a name give "???".
 */
public class M_SEEMachineType {
  public static String toString(long v) {
    return "???";
  }
}
