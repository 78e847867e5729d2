/*
 * Drives NFConnection over its default transport against a StandInHardserver started anew for each
 * test, with key 1 for HMAC and key 2 for AES. Commands use numbers the server handles (69 Hash,
 * 54 NoOp, 55 Sign, 17 Verify, 15 Encrypt, 16 Decrypt), and the replies are checked against
 * digests, MACs and ciphers computed with the JDK. Other tests cover client registration,
 * RequestList bookkeeping, size limits, failure when the server goes, and debug traces in a child
 * JVM.
 */
package com.solrilor.nfast.connect;

import static com.solrilor.nfast.stubs.StandInHardserver.hex;
import static org.junit.Assert.*;

import com.solrilor.nfast.marshall.*;
import com.solrilor.nfast.stubs.StandInHardserver;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.Scanner;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** NFConnection through the default transport, against the stand-in hardserver. */
public class NFConnectionTest {
  static final byte[] HMAC_KEY = "a key for HMAC signatures".getBytes();
  static final byte[] AES_KEY = "sixteen byte key".getBytes();
  /**
   * The same status numbers StandInHardserver answers with.
   */
  static final long VerifyFailed = 6, UnknownMechanism = 2;
  StandInHardserver server;
  NFConnection conn;

  @Before
  public void start() throws Exception {
    server = StandInHardserver.start("--key", "1=" + hex(HMAC_KEY), "--key", "2=" + hex(AES_KEY));
    conn = new NFConnection();
  }

  @After
  public void stop() throws Exception {
    // Closing with true works even if a test left a request outstanding, and the connection closes
    // before the server does.
    conn.close(true);
    server.close();
  }

  static byte[] data(int n) {
    // Seeding with n gives equal bytes for equal sizes, so a test can rebuild an input to compute
    // its expected digest.
    byte[] b = new byte[n];
    new Random(n).nextBytes(b);
    return b;
  }

  static M_PlainText plain(byte[] b) { return new M_PlainText(1, new M_PlainTextType_Data_Bytes(new M_ByteBlock(b))); }

  static M_Command hash(long mech, byte[] b) { return new M_Command(69, 0, new M_Cmd_Args_Hash(0, mech, plain(b))); }

  static M_Command noop() { return new M_Command(54, 0, new M_Cmd_Args_NoOp(new M_ModuleID(0))); }

  /** The bytes a mechanism's output holds (its cipher, mac or h). */
  static byte[] out(M_CipherText ct) throws Exception {
    // Marshalling the output and reading its first block gets the bytes without knowing which
    // mechanism class holds them.
    return new UnmarshallContext(MarshallContext.toBytes(ct.data)).pullByteBlock();
  }

  static byte[] hashOf(M_Reply r) throws Exception {
    assertEquals(0, r.status);
    return out(((M_Cmd_Reply_Hash)r.reply).sig);
  }

  /** Records the commands that go through transact, from the constructor on. */
  static class Recording extends NFConnection {
    /**
     * Static, because super() sends commands before any instance field of this subclass would be
     * initialised.
     */
    static final List<Long> sent = new ArrayList<Long>();
    /**
     * The constructor's own commands pass through the overriding transact, so registration is
     * recorded as well.
     */
    Recording() throws Exception { super(flags_ForceClientID, NFConnectionDefaultTransport.getInstance(false)); }
    public M_Reply transact(M_Command c) throws MarshallTypeError, CommandTooBig, ClientException, ConnectionClosed {
      sent.add(c.cmd);
      return super.transact(c);
    }
  }

  @Test
  public void registersWithCreateClientElseNewClient() throws Exception {
    Recording.sent.clear();
    new Recording().close(false);
    // Registration is NewEnquiry (53) then CreateClient (195), which the server offers through its
    // enquiry flags. Restarted with --no-createclient, the server makes the connection use
    // NewClient (21) instead, and a client is still set.
    assertEquals(Arrays.asList(53L, 195L), Recording.sent);
    server.close();
    server = StandInHardserver.start("--no-createclient");
    Recording.sent.clear();
    NFConnection c = new Recording();
    assertEquals(Arrays.asList(53L, 21L), Recording.sent);
    assertNotNull(c.getClient());
    c.close(false);
  }

  @Test
  public void existingClientKnownAndUnknown() throws Exception {
    // flags_NoClientID leaves the connection without a client until existingClient adopts one.
    NFConnection other = new NFConnection(NFConnection.flags_NoClientID);
    assertNull(other.getClient());
    other.existingClient(conn.getClient());
    assertTrue(other.isClient(conn.getClient()));
    try {
      // The server accepts only IDs it has issued, so twenty zero bytes get UnknownClient and
      // existingClient throws.
      other.existingClient(new M_ClientID(new byte[20]));
      fail("an ID the stand-in never gave");
    } catch (ClientException expected) {}
    other.close(false);
  }

  @Test
  public void submitWaitTimedWaitAndTransact() throws Exception {
    M_Command c = hash(44, "abc".getBytes());
    c.tag = new M_Tag(42);
    // submit returns a token for wait, and the reply comes back carrying the tag 42 set on the
    // command.
    Object t = conn.submit(c);
    M_Reply r = conn.wait(t);
    assertEquals(42, r.tag.value);
    assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", hex(hashOf(r)));
    // A token's reply can be taken only once; a later wait on it, or a wait on an object that is
    // no token, throws ObjectNotAnOutstandingRequest.
    try {
      conn.wait(t);
      fail("its reply has been taken");
    } catch (ObjectNotAnOutstandingRequest expected) {}
    try {
      conn.wait(new Object());
      fail("not a request");
    } catch (ObjectNotAnOutstandingRequest expected) {}
    // Mech 45 (MD5) is fetched through a timed wait of 10000, then mech 167 (SHA-224) through
    // transact.
    assertEquals("900150983cd24fb0d6963f7d28e17f72", hex(hashOf(conn.wait(conn.submit(hash(45, "abc".getBytes())), 10000))));
    assertArrayEquals(MessageDigest.getInstance("SHA-224").digest(data(100)), hashOf(conn.transact(hash(167, data(100)))));
  }

  @Test
  public void closeRefusesWhileRequestsAreOutstanding() throws Exception {
    // close(false) refuses while the NoOp's reply is unclaimed, and close(true) closes anyway and
    // drops the client.
    conn.submit(noop());
    try {
      conn.close(false);
      fail("a request is outstanding");
    } catch (HaveOutstandingRequests expected) {}
    conn.close(true);
    assertNull(conn.getClient());
    try {
      conn.submit(noop());
      fail("closed");
    } catch (ConnectionClosed expected) {}
  }

  @Test
  public void longHashGoesThroughChannel() throws Exception {
    byte[] b = data(300000);
    // 300000 bytes exceed what one command may hold, so the hash travels through a channel, yet
    // the caller gets a single reply numbered 69.
    M_Reply r = conn.transact(hash(93, b));
    assertEquals(69, r.cmd);
    assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(b), hashOf(r));
    // Mech 0 fails at ChannelOpen, and the failure comes back as the reply's status rather than as
    // an exception.
    assertEquals("a failed ChannelOpen", UnknownMechanism, conn.transact(hash(0, b)).status);
    conn.close(false); // the channel's Destroy may still be on its way
  }

  @Test
  public void longSignThenVerify() throws Exception {
    byte[] b = data(270000);
    // Key 1 with mech 97, HMAC-SHA256, over 270000 bytes must match the JDK's HMAC.
    M_Reply r = conn.transact(new M_Command(55, 0, new M_Cmd_Args_Sign(0, new M_KeyID(1), 97, plain(b))));
    assertEquals(0, r.status);
    M_CipherText sig = ((M_Cmd_Reply_Sign)r.reply).sig;
    Mac mac = Mac.getInstance("HmacSHA256");
    mac.init(new SecretKeySpec(HMAC_KEY, "HmacSHA256"));
    assertArrayEquals(mac.doFinal(b), out(sig));
    M_Command verify = new M_Command(17, 0, new M_Cmd_Args_Verify(0, new M_KeyID(1), 97, plain(b), sig));
    assertEquals(0, conn.transact(verify).status);
    ((M_Mech_Cipher_SHA256Hash)sig.data).h.value[0] ^= 1;
    assertEquals(VerifyFailed, conn.transact(verify).status);
  }

  @Test
  public void longEncryptThenDecrypt() throws Exception {
    byte[] b = data(280000);
    // Key 2 with mech 68, AES-CBC with PKCS#5 padding; the IV the reply carries lets the JDK
    // decrypt the output.
    M_Reply r = conn.transact(new M_Command(15, 0, new M_Cmd_Args_Encrypt(0, new M_KeyID(2), 68, plain(b))));
    assertEquals(0, r.status);
    M_CipherText ct = ((M_Cmd_Reply_Encrypt)r.reply).cipher;
    Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
    aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY, "AES"), new IvParameterSpec(ct.iv.value));
    assertArrayEquals(b, aes.doFinal(out(ct)));
    // Sending the cipher text back through Decrypt must give the original bytes.
    M_Reply d = conn.transact(new M_Command(16, 0, new M_Cmd_Args_Decrypt(0, new M_KeyID(2), 68, ct, 1)));
    assertEquals(0, d.status);
    assertArrayEquals(b, ((M_PlainTextType_Data_Bytes)((M_Cmd_Reply_Decrypt)d.reply).plain.data).data.value);
  }

  @Test
  public void setMaxCommandSizeMovesTheDivertPoint() throws Exception {
    // Mech 27 has no channel form: over the size it cannot be sent at all.
    // The size stays above a channel's chunks (4096 bytes).
    conn.setMaxCommandSize(5000);
    // 4000 bytes fit under 5000, so mech 27 is sent whole and the server answers UnknownMechanism;
    // at 6000 bytes transact throws CommandTooBig without a reply.
    assertEquals(UnknownMechanism, conn.transact(hash(27, data(4000))).status);
    try {
      conn.transact(hash(27, data(6000)));
      fail("over the size");
    } catch (CommandTooBig expected) {}
    // Mech 44 with the same 6000 bytes goes through a channel, and data(6000) rebuilds the input
    // for the JDK digest.
    assertArrayEquals(MessageDigest.getInstance("SHA-1").digest(data(6000)), hashOf(conn.transact(hash(44, data(6000)))));
    conn.setMaxCommandSize(8000);
    // At 8000 the 6000-byte command is sent whole again and reaches the server's UnknownMechanism.
    assertEquals(UnknownMechanism, conn.transact(hash(27, data(6000))).status);
  }

  @Test
  public void failsWhenNothingListensAndWhenTheServerGoes() throws Exception {
    // With the server closed nothing listens, so a new connection fails, and the open one finds
    // its link gone on the next transact.
    server.close();
    try {
      new NFConnection();
      fail("nothing listens");
    } catch (ConnectionFailed expected) {}
    try {
      conn.transact(noop());
      fail("the server has gone");
    } catch (ConnectionClosed expected) {}
  }

  /** Runs the example in a child JVM with NFJAVA_DEBUG set; returns its standard error. */
  static String debugRun(String mask, File f) throws Exception {
    // Runs the HashFile example on this JVM and class path. Standard error goes to a file, so only
    // standard output uses a pipe, and it is read to the end before waitFor, so a full pipe cannot
    // stall the child.
    ProcessBuilder pb = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
        System.getProperty("java.class.path"), "HashFile", f.getPath());
    pb.environment().put("NFJAVA_DEBUG", mask);
    File err = File.createTempFile("debug", ".err");
    err.deleteOnExit();
    Process p = pb.redirectError(err).start();
    String out = new Scanner(p.getInputStream()).useDelimiter("\\A").next();
    assertEquals(0, p.waitFor());
    // The file holds "abc", so the output must contain its SHA-1 digest whatever the mask.
    assertTrue(out, out.contains("a9993e364706816aba3e25717850c26c9cd0d89d"));
    return new String(Files.readAllBytes(err.toPath()));
  }

  @Test
  public void debugMaskSelectsTheTraces() throws Exception {
    File f = File.createTempFile("abc", ".txt");
    f.deleteOnExit();
    Files.write(f.toPath(), "abc".getBytes());
    // 0x82 and 0x80 differ only in 0x02, and only 0x82 brings out the submit trace with the
    // command number.
    String on = debugRun("0x82", f);
    assertTrue(on, on.contains("NFJAVA_SUBMIT") && on.contains("command.cmd= 69"));
    assertFalse(debugRun("0x80", f).contains("NFJAVA_SUBMIT"));
  }

  @Test
  public void requestListRules() throws Exception {
    RequestList l = new RequestList();
    M_Command c = noop();
    c.tag = new M_Tag(7);
    // Adding the same command twice gives two different internal tags.
    OutstandingRequest a = l.addToList(c, false, null), b = l.addToList(c, false, null);
    assertNotEquals(a.my_tag, b.my_tag);
    // Nothing has answered a yet, so the wait with limit 20 returns null.
    assertNull("a timed wait runs out", l.wait(a, true, 20, 0));
    M_Reply r = new M_Reply();
    r.tag = new M_Tag(a.my_tag);
    // The reply addressed to a's internal tag is matched, and its tag is set back to the command's
    // own 7.
    assertTrue(l.handleReply(r));
    assertEquals(7, r.tag.value);
    assertSame(r, l.wait(a, true, 20, 0));
    // Taking a's reply removes it from the list and leaves only b.
    assertEquals(1, l.size());
    M_Reply stray = new M_Reply();
    stray.tag = new M_Tag(a.my_tag);
    // A second reply for a, which is already answered, finds no match.
    assertFalse(l.handleReply(stray));
    // After wakeTheDead, even an untimed wait on b ends with ConnectionClosed.
    l.wakeTheDead(new Exception("listener ended"));
    try {
      l.wait(b, false, 0, 0);
      fail("the listener has died");
    } catch (ConnectionClosed expected) {}
  }
}
