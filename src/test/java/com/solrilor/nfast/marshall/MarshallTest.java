/*
 * Round-trips commands and replies through MarshallContext and UnmarshallContext. Each value read
 * back must equal the original, hash alike, and clone to an equal but separate object. The cases
 * cover unions chosen by a status, a version or an op word, optional fields, a length-covered body
 * read with extra trailing words, arrays, and the printout format. The last test covers the errors
 * for wrong tags, unknown flags and short input.
 */
package com.solrilor.nfast.marshall;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import org.junit.Test;

public class MarshallTest {
  static byte[] bytes(Marshallable m) throws MarshallTypeError { return MarshallContext.toBytes(m); }

  /**
   * Decodes from bytes, so a test can alter the bytes before reading them.
   */
  static M_Command command(byte[] b) throws Exception { return new M_Command(new UnmarshallContext(b)); }

  static M_Command command(Marshallable m) throws Exception { return command(bytes(m)); }

  static M_Reply reply(byte[] b) throws Exception { return new M_Reply(new UnmarshallContext(b)); }

  static M_Reply reply(Marshallable m) throws Exception { return reply(bytes(m)); }

  /** Equal, with equal hashes, to what was read back, and to its clone. */
  static void assertSame3(Marshallable a, Marshallable b) throws Exception {
    assertEquals(a, b);
    assertEquals(a.hashCode(), b.hashCode());
    // clone is reached by reflection because Marshallable declares none; the copy must be a new
    // object yet equal.
    Object k = a.getClass().getMethod("clone").invoke(a);
    assertNotSame(a, k);
    assertEquals(a, k);
  }

  static String printout(Marshallable m) throws Exception {
    ByteArrayOutputStream b = new ByteArrayOutputStream();
    PrintStream s = new PrintStream(b, true, "UTF-8");
    // The printout is written through a PrintoutContext to a UTF-8 stream, so tests can search all
    // its lines as one string.
    m.printout(new PrintoutContext(s));
    return b.toString("UTF-8");
  }

  static M_PlainText plain(byte[] b) { return new M_PlainText(1, new M_PlainTextType_Data_Bytes(new M_ByteBlock(b))); }

  @Test
  public void commandAndReplyReadBackEqual() throws Exception {
    M_Command c = new M_Command(69, 3, new M_Cmd_Args_Hash(0, 44, plain("hello".getBytes("UTF-8"))));
    // 0xfffffffe lies above the int range, so reading back 0xfffffffeL shows the tag word stays
    // unsigned, as pullWord returns 0..2^32-1.
    c.tag = new M_Tag(0xfffffffeL);
    M_Command c2 = command(c);
    assertSame3(c, c2);
    assertEquals(0xfffffffeL, c2.tag.value);
    assertArrayEquals("hello".getBytes("UTF-8"),
      ((M_PlainTextType_Data_Bytes)((M_Cmd_Args_Hash)c2.args).plain.data).data.value);
    c.tag = new M_Tag(1);
    // Changing only the tag makes the commands unequal, so equals compares tags too.
    assertFalse(c.equals(c2));

    M_Reply r = new M_Reply();
    r.cmd = 69;
    r.reply = new M_Cmd_Reply_Hash(new M_CipherText(44, new M_Mech_Cipher_SHA1Hash(new M_Hash(new byte[20])), null));
    M_Reply r2 = reply(r);
    assertSame3(r, r2);
    // A null IV is written so that it reads back as null, not as an empty block.
    assertNull(((M_Cmd_Reply_Hash)r2.reply).sig.iv);

    // A command the library has no class for travels with an empty body.
    M_Command other = new M_Command(250, 0, null);
    // Twelve bytes are three 4-byte words, and the copy read back still equals the original with
    // null args.
    assertEquals(12, bytes(other).length);
    assertSame3(other, command(other));
  }

  @Test
  public void errorReplyCarriesDetailSelectedByStatus() throws Exception {
    M_Status_ErrorInfo_nCErrno e = new M_Status_ErrorInfo_nCErrno();
    e.err = 2;
    e.strerr = new M_ASCIIString("gone");
    M_StatusInfo si = new M_StatusInfo();
    si.st = 93;
    si.einfo = e;
    M_Status_ErrorInfo_SlotUnconnected su = new M_Status_ErrorInfo_SlotUnconnected();
    su.stinfo = si;
    M_Reply r = new M_Reply();
    r.cmd = 69;
    // Status 91 selects the SlotUnconnected detail, whose nested status 93 selects nCErrno, so the
    // details nest as deep as the statuses.
    r.status = 91;
    r.errorinfo = su;
    M_Reply r2 = reply(r);
    assertSame3(r, r2);
    // With a nonzero status, the reply reads back with no reply body.
    assertNull(r2.reply);
    assertEquals("gone", ((M_Status_ErrorInfo_nCErrno)((M_Status_ErrorInfo_SlotUnconnected)r2.errorinfo).stinfo.einfo).strerr.s);
    // A printout line gives the field path, then "= ", then for an enumerated status its name
    // before its number.
    assertTrue(printout(r2).contains(".status= SlotUnconnected 91\n"));
  }

  @Test
  public void unionSelectedByVersion() throws Exception {
    M_EnquiryDataOne one = new M_EnquiryDataOne(12, 3, 1, 0, 0, 0x1000000L, 5, 6, 7,
                                                new M_ASCIIString("serial"), new M_ASCIIString("sw"));
    M_Reply r = new M_Reply();
    r.cmd = 53;
    // Version 4 selects the Data_Four case, and flags 0x1000000 checks that a high bit survives
    // the trip.
    r.reply = new M_Cmd_Reply_NewEnquiry(0, new M_ModuleID(1), 4, new M_EnqVer_Data_Four(one));
    M_Reply r2 = reply(r);
    assertSame3(r, r2);
    assertEquals(0x1000000L, ((M_EnqVer_Data_Four)((M_Cmd_Reply_NewEnquiry)r2.reply).data).four.flags);
    assertTrue(printout(r2).contains(".reply.data.four.hardwareserial= serial\n"));

    ((M_Cmd_Reply_NewEnquiry)r.reply).version = 1;
    // Version 1 does not match the Data_Four value held, so marshalling throws MarshallTypeError
    // instead of writing.
    try {
      bytes(r);
      fail("version 1 with version-four data");
    } catch (MarshallTypeError expected) {}
    ((M_Cmd_Reply_NewEnquiry)r.reply).version = 0;
    ((M_Cmd_Reply_NewEnquiry)r.reply).data = null;
    // Version 0 with null data round-trips as well.
    assertSame3(r, reply(r));
  }

  @Test
  public void unionSelectedByOp() throws Exception {
    M_NVMemOpType_OpRes_GetACL acl = new M_NVMemOpType_OpRes_GetACL();
    acl.acl = new M_ACL(new byte[] { 1, 2, 3 });
    M_Reply r = new M_Reply();
    r.cmd = 145;
    // Op 12 carries a GetACL result; op 3 carries none, and res reads back null.
    r.reply = new M_Cmd_Reply_FileOp(12, acl);
    assertSame3(r, reply(r));
    r.reply = new M_Cmd_Reply_FileOp(3, null);
    M_Reply r2 = reply(r);
    assertSame3(r, r2);
    assertNull(((M_Cmd_Reply_FileOp)r2.reply).res);
    byte[] b = bytes(r);
    // Words are little-endian, so b[12] is the low byte of the fourth word, op 3 here, and writing
    // 0 turns it into op 0.
    b[12] = 0; // op 0 has no case
    try {
      reply(b);
      fail("op 0");
    } catch (MarshallTypeError expected) {}
  }

  @Test
  public void lengthCoveredBodyShortAndLong() throws Exception {
    M_ImpathKXGroupSelection g = new M_ImpathKXGroupSelection();
    g.v = new M_Word[] { new M_Word(3) };
    // One value holds only the group selection, the other every field plus the optional kneti;
    // both must round-trip unchanged.
    M_EnquiryDataSix shortSix = new M_EnquiryDataSix(g);
    M_EnquiryDataSix longSix = new M_EnquiryDataSix(g, new M_FeatureInfo(new byte[] { 9 }), 2, 0, 9004, 100, 8, 4,
                                                    new M_SupportedKMLTypes(new byte[0]), 3);
    longSix.set_kneti(new M_KeyHash(new byte[] { 1, 2, 3, 4, 5 }));
    for (M_EnquiryDataSix six : new M_EnquiryDataSix[] { shortSix, longSix }) {
      M_Reply r = new M_Reply();
      r.cmd = 53;
      r.reply = new M_Cmd_Reply_NewEnquiry(0, new M_ModuleID(1), 6, new M_EnqVer_Data_Six(six));
      M_Reply r2 = reply(r);
      assertSame3(r, r2);
      M_EnquiryDataSix read = ((M_EnqVer_Data_Six)((M_Cmd_Reply_NewEnquiry)r2.reply).data).six;
      assertEquals(six.v, read.v);
      assertEquals(six.kneti, read.kneti);
    }
    // Words a newer sender adds after the last group are skipped.
    MarshallContext c = new MarshallContext();
    longSix.marshall(c);
    c.stuffWord(0xabcdL);
    byte[] b = c.getBytes();
    // The first word gives the body's length, so adding 4 to its low byte makes it cover the
    // appended word.
    b[0] += 4;
    // Four spare bytes follow the body. Stopping exactly at b.length shows the extra word was
    // skipped and nothing past the body was read.
    UnmarshallContext u = new UnmarshallContext(Arrays.copyOf(b, b.length + 4));
    assertEquals(longSix, new M_EnquiryDataSix(u));
    assertEquals(b.length, u.getPos());
  }

  @Test
  public void optionalFieldsPresentAndAbsent() throws Exception {
    M_Cmd_Args_LoadBlob lb = new M_Cmd_Args_LoadBlob(0, new M_ModuleID(1), new M_ByteBlock(new byte[] { 7 }));
    M_Command c = new M_Command(32, 0, lb);
    M_Cmd_Args_LoadBlob absent = (M_Cmd_Args_LoadBlob)command(c).args;
    // Without set_idkb, idkb is left off the wire and reads back null.
    assertNull(absent.idkb);
    int without = bytes(c).length;
    lb.set_idkb(new M_KeyID(77));
    M_Cmd_Args_LoadBlob present = (M_Cmd_Args_LoadBlob)command(c).args;
    assertEquals(77, present.idkb.value);
    assertNull(present.file);
    // Setting idkb adds one 4-byte word, and file, still unset, stays null.
    assertEquals(without + 4, bytes(c).length);
  }

  @Test
  public void arrayOfElements() throws Exception {
    M_Reply r = new M_Reply();
    r.cmd = 29;
    // Two tokens, one of them empty, and an empty file list.
    r.reply = new M_Cmd_Reply_GetSlotInfo(1, 2, new M_TokenInfo[] { new M_TokenInfo(new byte[] { 1 }), new M_TokenInfo(new byte[0]) },
                                          new M_FileInfo[0], 3, new M_KMHash(new byte[] { 4 }));
    M_Reply r2 = reply(r);
    assertSame3(r, r2);
    assertEquals(2, ((M_Cmd_Reply_GetSlotInfo)r2.reply).tokens.length);
    // An array prints its count as n_ plus its name, then one line per element with its index; the
    // empty token prints nothing after "= ".
    assertTrue(printout(r2).contains(".reply.n_tokens= 2\n.reply.tokens[0]= 01\n.reply.tokens[1]= \n"));
  }

  @Test
  public void enumerationPrintsItsName() throws Exception {
    // An enumeration prints only its name and a newline.
    assertEquals("KWARv0\n", printout(new M_ModCertType(M_ModCertType.KWARv0)));
  }

  @Test
  public void errorPaths() throws Exception {
    // A wrong tag: the args of one command under another's number.
    try {
      // Destroy's args under NoOp's number 54 do not match the command's tag.
      bytes(new M_Command(54, 0, new M_Cmd_Args_Destroy(new M_KeyID(1))));
      fail("wrong tag");
    } catch (MarshallTypeError expected) {}
    // Unrecognised flags, written and read.
    M_Cmd_Args_LoadBlob lb = new M_Cmd_Args_LoadBlob(4, new M_ModuleID(1), new M_ByteBlock());
    try {
      bytes(lb);
      fail("flags 4 written");
    } catch (MarshallTypeError expected) {}
    lb.flags = 0;
    byte[] b = bytes(new M_Command(32, 0, lb));
    // b[12] is the low byte of the args' flags word, so the reader sees flags 4 and refuses them
    // as well.
    b[12] = 4;
    try {
      command(b);
      fail("flags 4 read");
    } catch (MarshallTypeError expected) {}
    // Short input.
    b[12] = 0;
    try {
      // Dropping the last byte leaves the final word incomplete, so reading ends in
      // UnmarshallNoDataLeft rather than a type error.
      command(Arrays.copyOf(b, b.length - 1));
      fail("short input");
    } catch (UnmarshallNoDataLeft expected) {}
  }
}
