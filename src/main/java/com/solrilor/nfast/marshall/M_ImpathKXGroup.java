package com.solrilor.nfast.marshall;

/**
 * Impath key exchange groups. Values without a name give "???".
 */
public class M_ImpathKXGroup {
  public static String toString(long v) {
    return "???";
  }
}
