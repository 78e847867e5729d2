/*
 * Adds nothing to M_ASCIIString but its type; the superclass constructor does the reading.
 */
package com.solrilor.nfast.marshall;

public class M_PathName extends M_ASCIIString {
  public M_PathName(UnmarshallContext c) throws UnmarshallNoDataLeft { super(c); }
}
