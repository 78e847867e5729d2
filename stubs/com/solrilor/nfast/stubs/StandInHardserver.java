/*
 * STAND-IN HARDSERVER, not the real one. There is no hardserver on these machines, so this small
 * program stands in for it and for the security module behind it, for the tests and the README's
 * tries. It listens on 127.0.0.1, speaks the default transport's framing (a little-endian length
 * word, then the marshalled M_Command or M_Reply), decodes and encodes with the project's own
 * marshall classes, and does the real work with the JDK for what it implements: NewEnquiry
 * (version 4), NewClient, CreateClient, ExistingClient, NoOp, and Hash, Sign, Verify, Encrypt and
 * Decrypt, whole or through ChannelOpen, ChannelUpdate and Destroy. Mechanisms: hashes 44 SHA-1,
 * 45 MD5, 93 SHA-256, 94 SHA-384, 95 SHA-512, 167 SHA-224; HMAC 54 MD5, 55 SHA-1, 97 SHA-256,
 * 98 SHA-384, 99 SHA-512, 168 SHA-224; 68 AES in CBC mode with PKCS#5 padding. Keys are given when
 * it starts. Anything else gets an error status.
 *
 * Options: --port N, --privport N (default NFAST_SERVER_PORT or 9000, NFAST_SERVER_PRIVPORT or
 * 9001), --key ID=HEX (repeatable), --no-createclient (report no CreateClient).
 */
package com.solrilor.nfast.stubs;

import com.solrilor.nfast.marshall.*;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class StandInHardserver {
  /* Statuses it answers, as M_Status names them. */
  static final long UnknownCommand = 1, UnknownMechanism = 2, UnknownKey = 3, UnknownClient = 4,
    UnknownChannel = 5, VerifyFailed = 6, InvalidData = 7;
  /* ChannelOpen modes. */
  static final int ENCRYPT = 1, DECRYPT = 2, SIGN = 3, VERIFY = 4;

  private final Map<Long, byte[]> keys;
  private final boolean createClient;
  private final Set<String> clients = ConcurrentHashMap.<String>newKeySet();
  private final Map<Long, Channel> channels = new ConcurrentHashMap<Long, Channel>();
  private final AtomicLong nextChannel = new AtomicLong(1);
  private final SecureRandom random = new SecureRandom();
  private final List<ServerSocket> listeners = new ArrayList<ServerSocket>();
  private final List<Thread> acceptors = new ArrayList<Thread>();
  private final Set<Socket> connections = ConcurrentHashMap.<Socket>newKeySet();

  /** An open channel: what it does and the input collected so far. */
  static class Channel {
    int mode;
    long mech;
    byte[] key, iv;
    ByteArrayOutputStream input = new ByteArrayOutputStream();
  }

  /** Ends a command with an error status. */
  static class Failure extends Exception {
    final long status;
    Failure(long status) { this.status = status; }
  }

  private StandInHardserver(Map<Long, byte[]> keys, boolean createClient, int... ports) throws IOException {
    this.keys = keys;
    this.createClient = createClient;
    for (int port : ports) {
      final ServerSocket ss = new ServerSocket();
      ss.setReuseAddress(true);
      ss.bind(new InetSocketAddress("127.0.0.1", port));
      listeners.add(ss);
      Thread t = new Thread(new Runnable() { public void run() { listen(ss); } });
      acceptors.add(t);
      t.start();
    }
  }

  /** Starts it with the command line's options; close() stops it. */
  public static StandInHardserver start(String... args) throws IOException {
    int port = envPort("NFAST_SERVER_PORT", 9000), privport = envPort("NFAST_SERVER_PRIVPORT", 9001);
    Map<Long, byte[]> keys = new HashMap<Long, byte[]>();
    boolean createClient = true;
    for (int i = 0; i < args.length; i++) {
      if (args[i].equals("--port")) port = Integer.parseInt(args[++i]);
      else if (args[i].equals("--privport")) privport = Integer.parseInt(args[++i]);
      else if (args[i].equals("--no-createclient")) createClient = false;
      else if (args[i].equals("--key")) {
        String[] kv = args[++i].split("=", 2);
        keys.put(Long.decode(kv[0]), unhex(kv[1]));
      } else throw new IllegalArgumentException("Unknown option " + args[i]);
    }
    return new StandInHardserver(keys, createClient, port, privport);
  }

  public static void main(String[] args) throws IOException {
    StandInHardserver s = start(args);
    System.out.println("Stand-in hardserver on 127.0.0.1 ports " + s.listeners.get(0).getLocalPort()
                       + " and " + s.listeners.get(1).getLocalPort() + ", keys " + s.keys.keySet());
  }

  private static int envPort(String name, int dflt) {
    String v = System.getenv(name);
    return v == null ? dflt : Integer.parseInt(v);
  }

  static byte[] unhex(String s) {
    byte[] b = new byte[s.length() / 2];
    for (int i = 0; i < b.length; i++) b[i] = (byte)Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
    return b;
  }

  /** Stops listening and drops every connection; returns once the ports are free. */
  public void close() {
    try {
      for (ServerSocket ss : listeners) ss.close();
      for (Socket s : connections) s.close();
      // A listening socket is only released once the thread blocked in its accept has left it.
      for (Thread t : acceptors) t.join();
    } catch (Exception e) {}
  }

  private void listen(ServerSocket ss) {
    while (true) {
      final Socket s;
      try {
        s = ss.accept();
      } catch (IOException e) {
        return;
      }
      connections.add(s);
      new Thread(new Runnable() { public void run() { serve(s); } }).start();
    }
  }

  /** Answers each command of one connection in turn, until it ends. */
  private void serve(Socket s) {
    try {
      DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
      while (true) {
        byte[] msg = new byte[Integer.reverseBytes(in.readInt())];
        in.readFully(msg);
        byte[] body = MarshallContext.toBytes(handle(new M_Command(new UnmarshallContext(msg))));
        s.getOutputStream().write(ByteBuffer.allocate(4 + body.length).order(ByteOrder.LITTLE_ENDIAN)
                                  .putInt(body.length).put(body).array());
      }
    } catch (Exception e) {
      // The client went away, or sent what cannot be decoded: the connection ends.
    } finally {
      connections.remove(s);
      try { s.close(); } catch (IOException e) {}
    }
  }

  M_Reply handle(M_Command c) {
    M_Reply r = new M_Reply();
    r.cmd = c.cmd;
    r.tag = c.tag;
    try {
      r.reply = answer(c);
    } catch (Failure f) {
      r.status = f.status;
    } catch (RuntimeException e) {
      // Arguments of the wrong class, or a part that is missing.
      r.status = InvalidData;
    }
    return r;
  }

  private M_Cmd_Reply answer(M_Command c) throws Failure {
    switch ((int)c.cmd) {
    case 53: {
      M_Cmd_Args_NewEnquiry a = (M_Cmd_Args_NewEnquiry)c.args;
      if (a.version != 4) throw new Failure(InvalidData);
      M_EnquiryDataOne four = new M_EnquiryDataOne(0, 0, 0, 0, 0, createClient ? 0x1000000L : 0L, 0, 0, 0,
        new M_ASCIIString("STAND-IN"), new M_ASCIIString("stand-in hardserver"));
      return new M_Cmd_Reply_NewEnquiry(0, a.module, 4, new M_EnqVer_Data_Four(four));
    }
    case 21:
      return new M_Cmd_Reply_NewClient(0, newClient());
    case 195:
      if (!createClient) throw new Failure(UnknownCommand);
      return new M_Cmd_Reply_CreateClient(newClient());
    case 22:
      if (!clients.contains(hex(((M_Cmd_Args_ExistingClient)c.args).client.value))) throw new Failure(UnknownClient);
      return null;
    case 54:
      return null;
    case 69: {
      M_Cmd_Args_Hash a = (M_Cmd_Args_Hash)c.args;
      return new M_Cmd_Reply_Hash(cipherText(a.mech, run(SIGN, a.mech, null, null, bytes(a.plain), null), null));
    }
    case 55: {
      M_Cmd_Args_Sign a = (M_Cmd_Args_Sign)c.args;
      return new M_Cmd_Reply_Sign(cipherText(a.mech, run(SIGN, a.mech, key(a.key), null, bytes(a.plain), null), null));
    }
    case 17: {
      M_Cmd_Args_Verify a = (M_Cmd_Args_Verify)c.args;
      run(VERIFY, a.mech != 0 ? a.mech : a.sig.mech, key(a.key), null, bytes(a.plain), bytes(a.sig.data));
      return null;
    }
    case 15: {
      M_Cmd_Args_Encrypt a = (M_Cmd_Args_Encrypt)c.args;
      byte[] iv = a.given_iv != null ? a.given_iv.iv.value : newIV(ENCRYPT, a.mech);
      return new M_Cmd_Reply_Encrypt(cipherText(a.mech, run(ENCRYPT, a.mech, key(a.key), iv, bytes(a.plain), null), iv));
    }
    case 16: {
      M_Cmd_Args_Decrypt a = (M_Cmd_Args_Decrypt)c.args;
      byte[] out = run(DECRYPT, a.mech != 0 ? a.mech : a.cipher.mech, key(a.key), a.cipher.iv == null ? null : a.cipher.iv.value, bytes(a.cipher.data), null);
      return new M_Cmd_Reply_Decrypt(new M_PlainText(1, new M_PlainTextType_Data_Bytes(new M_ByteBlock(out))));
    }
    case 71: {
      M_Cmd_Args_ChannelOpen a = (M_Cmd_Args_ChannelOpen)c.args;
      Channel ch = new Channel();
      ch.mode = (int)a.mode;
      ch.mech = a.mech;
      if (ch.mode < ENCRYPT || ch.mode > VERIFY || !(ch.mode <= DECRYPT ? isCipher(a.mech) : isHash(a.mech) || isHmac(a.mech)))
        throw new Failure(UnknownMechanism);
      if (a.key != null || isHmac(a.mech) || isCipher(a.mech)) ch.key = key(a.key);
      ch.iv = a.given_iv != null ? a.given_iv.iv.value : newIV(ch.mode, a.mech);
      long id = nextChannel.getAndIncrement();
      channels.put(id, ch);
      M_Cmd_Reply_ChannelOpen r = new M_Cmd_Reply_ChannelOpen(new M_KeyID(id), M_Cmd_Reply_ChannelOpen.flags_new_iv);
      r.new_iv = new M_IV(a.mech, new M_ByteBlock(ch.iv));
      return r;
    }
    case 72: {
      M_Cmd_Args_ChannelUpdate a = (M_Cmd_Args_ChannelUpdate)c.args;
      Channel ch = channels.get(a.idch.value);
      if (ch == null) throw new Failure(UnknownChannel);
      byte[] out = new byte[0];
      if ((a.flags & M_Cmd_Args_ChannelUpdate.flags_final) == 0 || ch.mode != VERIFY)
        ch.input.write(a.input.value, 0, a.input.value.length);
      if ((a.flags & M_Cmd_Args_ChannelUpdate.flags_final) != 0)
        out = run(ch.mode, ch.mech, ch.key, ch.iv, ch.input.toByteArray(), a.input.value);
      return new M_Cmd_Reply_ChannelUpdate(new M_ByteBlock(out));
    }
    case 14:
      if (channels.remove(((M_Cmd_Args_Destroy)c.args).key.value) == null) throw new Failure(UnknownKey);
      return null;
    default:
      throw new Failure(UnknownCommand);
    }
  }

  private M_ClientID newClient() {
    byte[] id = new byte[20];
    random.nextBytes(id);
    clients.add(hex(id));
    return new M_ClientID(id);
  }

  private byte[] key(M_KeyID id) throws Failure {
    byte[] k = id == null ? null : keys.get(id.value);
    if (k == null) throw new Failure(UnknownKey);
    return k;
  }

  /** A fresh IV to encrypt with; none for anything else. */
  private byte[] newIV(int mode, long mech) {
    byte[] iv = new byte[mode == ENCRYPT && isCipher(mech) ? 16 : 0];
    random.nextBytes(iv);
    return iv;
  }

  static String hashName(long mech) {
    switch ((int)mech) {
    case 44: return "SHA-1";
    case 45: return "MD5";
    case 93: return "SHA-256";
    case 94: return "SHA-384";
    case 95: return "SHA-512";
    case 167: return "SHA-224";
    }
    return null;
  }

  static String hmacName(long mech) {
    switch ((int)mech) {
    case 54: return "HmacMD5";
    case 55: return "HmacSHA1";
    case 97: return "HmacSHA256";
    case 98: return "HmacSHA384";
    case 99: return "HmacSHA512";
    case 168: return "HmacSHA224";
    }
    return null;
  }

  static boolean isHash(long mech) { return hashName(mech) != null; }

  static boolean isHmac(long mech) { return hmacName(mech) != null; }

  static boolean isCipher(long mech) { return mech == 68; }

  /**
   * Does one operation over the whole input: a hash or HMAC (SIGN), a check of sig against it
   * (VERIFY, no output), or AES encryption or decryption.
   */
  private byte[] run(int mode, long mech, byte[] key, byte[] iv, byte[] data, byte[] sig) throws Failure {
    try {
      if (mode == SIGN || mode == VERIFY) {
        byte[] out;
        if (isHash(mech)) {
          out = MessageDigest.getInstance(hashName(mech)).digest(data);
        } else if (isHmac(mech)) {
          if (key == null) throw new Failure(UnknownKey);
          Mac mac = Mac.getInstance(hmacName(mech));
          mac.init(new SecretKeySpec(key, hmacName(mech)));
          out = mac.doFinal(data);
        } else throw new Failure(UnknownMechanism);
        if (mode == SIGN) return out;
        if (!MessageDigest.isEqual(out, sig)) throw new Failure(VerifyFailed);
        return new byte[0];
      }
      if (!isCipher(mech)) throw new Failure(UnknownMechanism);
      if (iv == null || iv.length != 16) throw new Failure(InvalidData);
      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      cipher.init(mode == ENCRYPT ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"),
                  new IvParameterSpec(iv));
      return cipher.doFinal(data);
    } catch (GeneralSecurityException e) {
      throw new Failure(InvalidData);
    }
  }

  /** The bytes of a plain text, which must be of type Bytes. */
  private static byte[] bytes(M_PlainText p) throws Failure {
    if (!(p.data instanceof M_PlainTextType_Data_Bytes)) throw new Failure(InvalidData);
    return ((M_PlainTextType_Data_Bytes)p.data).data.value;
  }

  /** The bytes of a mechanism's output, read from its wire form (a block comes first). */
  private static byte[] bytes(M_Mech_Cipher d) throws Failure {
    try {
      return new UnmarshallContext(MarshallContext.toBytes(d)).pullByteBlock();
    } catch (Exception e) {
      throw new Failure(InvalidData);
    }
  }

  /** Builds the output of mech, letting M_CipherText pick the class that holds it. */
  private static M_CipherText cipherText(long mech, byte[] out, byte[] iv) throws Failure {
    MarshallContext c = new MarshallContext();
    c.stuffWord(mech);
    c.stuffByteBlock(out);
    c.stuffByteBlock(iv == null ? new byte[0] : iv);
    try {
      return new M_CipherText(new UnmarshallContext(c.getBytes()));
    } catch (Exception e) {
      throw new Failure(UnknownMechanism);
    }
  }

  public static String hex(byte[] b) {
    StringBuilder s = new StringBuilder();
    for (byte x : b) s.append(String.format("%02x", x));
    return s.toString();
  }
}
