package com.solrilor.nfast.marshall;

/**
 * The input ended before the value being read was complete.
 */
public class UnmarshallNoDataLeft extends Exception {
  public UnmarshallNoDataLeft(String msg) { super(msg); }
}
