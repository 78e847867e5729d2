package com.solrilor.nfast.marshall;

/**
 * Tags of module attributes. Values without a name give "???".
 */
public class M_ModuleAttribTag {
  public static String toString(long v) {
    switch ((int)v) {
    case 2: return "ESN";
    case 3: return "KML";
    case 4: return "KLF";
    case 5: return "KNSO";
    case 6: return "KMList";
    }
    return "???";
  }
}
