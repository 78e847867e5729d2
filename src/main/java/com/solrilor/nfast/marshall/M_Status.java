/*
 * Maps a status word to its name for printouts.
 */
package com.solrilor.nfast.marshall;

/**
 * Reply statuses. Values without a name give "???".
 */
public class M_Status {
  public static String toString(long v) {
    // Only the listed codes have names. Gaps such as 8 to 15 or 17 fall through to "???", and
    // callers print the number beside it.
    switch ((int)v) {
    case 0: return "OK";
    case 1: return "UnknownCommand";
    case 2: return "UnknownMechanism";
    case 3: return "UnknownKey";
    case 4: return "UnknownClient";
    case 5: return "UnknownChannel";
    case 6: return "VerifyFailed";
    case 7: return "InvalidData";
    case 16: return "TransactionFailed";
    case 23: return "CrossModule";
    case 50: return "AttemptedDowngrade";
    case 90: return "RemoteServerFailed";
    case 91: return "SlotUnconnected";
    case 93: return "nCErrno";
    }
    return "???";
  }
}
