package com.solrilor.nfast.marshall;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * Collects the wire form of values: 4-byte little-endian words, and byte blocks padded with
 * zeros to a multiple of 4. Also holds the equality, hash and clone helpers that the marshall
 * types hand on to, all of which work on the marshalled bytes.
 */
public class MarshallContext {
  /** The output, whose written bytes pushWordAtPos may overwrite in place. */
  private static class Output extends ByteArrayOutputStream {
    void setByte(int pos, int b) { buf[pos] = (byte)b; }
  }

  private final Output out = new Output();

  /** Writes the low 32 bits of w. */
  public void stuffWord(long w) {
    out.write((int)w);
    out.write((int)(w >> 8));
    out.write((int)(w >> 16));
    out.write((int)(w >> 24));
  }

  /** Writes a length word, the bytes, then zero bytes up to a multiple of 4. */
  public void stuffByteBlock(byte[] b) {
    stuffWord(b.length);
    out.write(b, 0, b.length);
    pad((4 - (b.length & 3)) & 3);
  }

  public int getPos() { return out.size(); }

  /** Overwrites the word at pos, which must already have been written. */
  public void pushWordAtPos(long w, int pos) {
    for (int i = 0; i < 4; i++) out.setByte(pos + i, (int)(w >> (8 * i)));
  }

  public void pad(int n) {
    for (int i = 0; i < n; i++) out.write(0);
  }

  public byte[] getBytes() { return out.toByteArray(); }

  public static byte[] toBytes(Marshallable m) throws MarshallTypeError {
    MarshallContext c = new MarshallContext();
    m.marshall(c);
    return c.getBytes();
  }

  /** Equal when o is of the same class and both marshal to the same bytes. */
  public static boolean equals(Marshallable m, Object o) {
    if (m == o) return true;
    if (o == null || m.getClass() != o.getClass()) return false;
    try {
      return Arrays.equals(toBytes(m), toBytes((Marshallable)o));
    } catch (MarshallTypeError e) {
      return false;
    }
  }

  public static int hashCode(Marshallable m) {
    try {
      return Arrays.hashCode(toBytes(m));
    } catch (MarshallTypeError e) {
      return System.identityHashCode(m);
    }
  }

  /** Runs the class's unmarshalling constructor over the marshalled bytes. */
  public static Object clone(Marshallable m) {
    try {
      return m.getClass().getConstructor(UnmarshallContext.class)
        .newInstance(new UnmarshallContext(toBytes(m)));
    } catch (Exception e) {
      throw new IllegalStateException("Cannot clone " + m.getClass().getName() + ": " + e);
    }
  }
}
