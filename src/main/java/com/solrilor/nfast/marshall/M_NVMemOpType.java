package com.solrilor.nfast.marshall;

/**
 * File and NVMem operations. Values without a name give "???".
 */
public class M_NVMemOpType {
  public static String toString(long v) {
    switch ((int)v) {
    case 1: return "Read";
    case 12: return "GetACL";
    }
    return "???";
  }
}
