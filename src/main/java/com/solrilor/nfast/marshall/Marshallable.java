package com.solrilor.nfast.marshall;

/**
 * A value that can be written to the wire and printed. Every marshall type implements it.
 */
public interface Marshallable {
  void marshall(MarshallContext c) throws MarshallTypeError;
  void printout(PrintoutContext c);
}
