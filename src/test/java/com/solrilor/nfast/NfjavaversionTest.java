/*
 * Runs nfjavaversion.main with standard output captured and compares the whole printout.
 */
package com.solrilor.nfast;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class NfjavaversionTest {
  @Test
  public void mainPrintsVersionAndTags() throws Exception {
    ByteArrayOutputStream b = new ByteArrayOutputStream();
    PrintStream old = System.out;
    System.setOut(new PrintStream(b, true, "UTF-8"));
    try {
      nfjavaversion.main(new String[0]);
    } finally {
      // Restoring in finally keeps a failing main from leaving System.out redirected.
      System.setOut(old);
    }
    String nl = System.getProperty("line.separator");
    // The banner ends with the platform separator, while the tag lines are joined by "\n".
    assertEquals("This is nfjavaversion 1.26.1cam2 2008-06-27 12:01:57" + nl
                 + "nfjava 1.26.1cam2\nnfjava/build 2.64.1cam2\nnfjava/jutils 1.7.1cam9\nnfjava/msgs 2.58.1cam9" + nl,
                 b.toString("UTF-8"));
  }
}
