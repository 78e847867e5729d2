/*
 * Maps a mechanism number to the printable name that the printout methods use, and returns "???"
 * for any number not listed.
 */
package com.solrilor.nfast.marshall;

/**
 * Mechanisms. Values without a name give "???".
 */
public class M_Mech {
  public static String toString(long v) {
    // The long is cast to int before matching, so high bits are dropped: 4294967340, which is 2^32
    // + 44, becomes 44 and gives SHA1Hash.
    switch ((int)v) {
    case 11: return "ArcFourpNONE";
    case 27: return "ElGamal";
    case 44: return "SHA1Hash";
    case 45: return "MD5Hash";
    case 52: return "RIPEMD160Hash";
    case 54: return "HMACMD5";
    case 55: return "HMACSHA1";
    case 68: return "AESmCBCpPKCS5";
    case 93: return "SHA256Hash";
    case 94: return "SHA384Hash";
    case 95: return "SHA512Hash";
    case 96: return "TigerHash";
    case 97: return "HMACSHA256";
    case 98: return "HMACSHA384";
    case 99: return "HMACSHA512";
    case 109: return "HAS160Hash";
    case 167: return "SHA224Hash";
    case 168: return "HMACSHA224";
    }
    return "???";
  }
}
