package com.solrilor.nfast.marshall;

/**
 * Reasons given by a CrossModule status. Values without a name give "???".
 */
public class M_CrossModReason {
  public static String toString(long v) {
    switch ((int)v) {
    case 2: return "Key";
    }
    return "???";
  }
}
