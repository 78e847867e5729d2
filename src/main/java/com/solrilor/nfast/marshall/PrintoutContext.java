package com.solrilor.nfast.marshall;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes a value's printout as lines to a stream. Each line starts with the names pushed by
 * pushIndent, joined, then what is printed.
 */
public class PrintoutContext {
  private final PrintStream out;
  private final List<String> names = new ArrayList<String>();
  private boolean lineStart = true;

  public PrintoutContext(PrintStream out) { this.out = out; }

  public void pushIndent(String name) { names.add(name); }

  public void popIndent() { names.remove(names.size() - 1); }

  public void print(String s) {
    if (lineStart) {
      for (String n : names) out.print(n);
      lineStart = false;
    }
    out.print(s);
  }

  public void print(int i) { print(Integer.toString(i)); }

  public void print(long l) { print(Long.toString(l)); }

  public void println(String s) {
    print(s);
    out.println();
    lineStart = true;
  }
}
