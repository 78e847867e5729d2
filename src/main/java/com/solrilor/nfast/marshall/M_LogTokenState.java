package com.solrilor.nfast.marshall;

/**
 * States of a logical token. Values without a name give "???".
 */
public class M_LogTokenState {
  public static String toString(long v) {
    return "???";
  }
}
