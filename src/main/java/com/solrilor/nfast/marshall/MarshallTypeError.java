package com.solrilor.nfast.marshall;

/**
 * A value that cannot be put on, or read from, the wire: out of range, a wrong tag or
 * unrecognised flags.
 */
public class MarshallTypeError extends Exception {
  public MarshallTypeError(String msg) { super(msg); }
}
