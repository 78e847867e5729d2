package com.solrilor.nfast.marshall;

/**
 * Debug output to standard error, selected by the environment setting NFJAVA_DEBUG: a mask,
 * decimal or 0x hex. A message of level L is written when (L &amp; mask) == L; unset or 0
 * writes nothing.
 */
public class Debug {
  private final int mask;

  public Debug() {
    String s = System.getenv("NFJAVA_DEBUG");
    int m = 0;
    try {
      if (s != null) m = (int)(s.startsWith("0x") ? Long.parseLong(s.substring(2), 16) : Long.parseLong(s));
    } catch (NumberFormatException e) {}
    mask = m;
  }

  private boolean on(int level) { return mask != 0 && (level & mask) == level; }

  public void reportDebugMessage(int level, String msg) {
    if (on(level)) System.err.println(msg);
  }

  public void printObjectDebug(int level, String name, Marshallable obj) {
    if (!on(level)) return;
    if (obj == null) {
      System.err.println(name + " = null");
      return;
    }
    PrintoutContext p = new PrintoutContext(System.err);
    p.pushIndent(name);
    obj.printout(p);
  }
}
