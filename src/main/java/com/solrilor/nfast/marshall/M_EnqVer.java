package com.solrilor.nfast.marshall;

/**
 * Versions of a NewEnquiry reply's data. Values without a name give "???".
 */
public class M_EnqVer {
  public static String toString(long v) {
    switch ((int)v) {
    case 1: return "One";
    case 2: return "Two";
    case 3: return "Three";
    case 4: return "Four";
    case 5: return "Five";
    case 6: return "Six";
    }
    return "???";
  }
}
