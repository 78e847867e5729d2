package com.solrilor.nfast.marshall;

/**
 * Reads the wire form that MarshallContext writes, from a byte array.
 */
public class UnmarshallContext {
  private final byte[] data;
  private int pos;

  public UnmarshallContext(byte[] data) { this.data = data; }

  private void need(int n) throws UnmarshallNoDataLeft {
    if (n < 0 || pos + n > data.length)
      throw new UnmarshallNoDataLeft("Needed " + n + " bytes at " + pos + ", have " + (data.length - pos));
  }

  /** Returns the next word as 0..2^32-1. */
  public long pullWord() throws UnmarshallNoDataLeft {
    need(4);
    long w = 0;
    for (int i = 3; i >= 0; i--) w = (w << 8) | (data[pos + i] & 0xff);
    pos += 4;
    return w;
  }

  /** Reads a length word, the bytes and their padding. */
  public byte[] pullByteBlock() throws UnmarshallNoDataLeft {
    long n = pullWord();
    if (n > data.length) throw new UnmarshallNoDataLeft("Block of " + n + " bytes at " + pos);
    int len = (int)n;
    need((len + 3) & ~3);
    byte[] b = new byte[len];
    System.arraycopy(data, pos, b, 0, len);
    pos += (len + 3) & ~3;
    return b;
  }

  public int getPos() { return pos; }

  public void setPos(int p) { pos = p; }

  /** Moves to the next multiple of 4 at or after p. */
  public void skipPad(int p) { pos = (p + 3) & ~3; }
}
