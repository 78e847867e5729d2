/*
 * Checks the strings NFUtils builds from marshall values: error strings from a status number and
 * its optional detail, remote module descriptions under option flags, flag words named from a
 * class's flags_ constants, and enumeration values named from their class. Small builders assemble
 * the nested marshall objects each case needs. Every expectation is an exact string, so spacing
 * and punctuation are checked too.
 */
package com.solrilor.nfast;

import static org.junit.Assert.assertEquals;

import com.solrilor.nfast.marshall.*;
import org.junit.Test;

public class NFUtilsTest {
  /**
   * Builds an address of family 2 holding an INET value with the given port and address bytes; the
   * error and module strings print it as family, dotted bytes and port.
   */
  static M_NetworkAddress inet(int port, int... addr) {
    M_NetworkAddress a = new M_NetworkAddress();
    M_NetworkAddressFamily_Value_INET v = new M_NetworkAddressFamily_Value_INET();
    v.port = new M_Word(port);
    v.addr = new M_ByteBlock(bytes(addr));
    a.af = 2;
    a.addr = v;
    return a;
  }

  /**
   * Each int is narrowed to a byte, so values from 128 to 255 can be written unsigned, as 0xab or
   * 255.
   */
  static byte[] bytes(int... b) {
    byte[] r = new byte[b.length];
    for (int i = 0; i < b.length; i++) r[i] = (byte)b[i];
    return r;
  }

  /**
   * Pairs a status number with its detail, so one status can be nested inside another's error
   * info.
   */
  static M_StatusInfo status(long st, M_Status_ErrorInfo einfo) {
    M_StatusInfo s = new M_StatusInfo();
    s.st = st;
    s.einfo = einfo;
    return s;
  }

  /**
   * With no detail, each of these status names is followed by "(no detail available)", joined in a
   * way that varies by status: directly for 23 and 93, by a colon for 50, and by a comma and space
   * for 90 and 91. Status 0 gives "OK" and an unknown number gives "???".
   */
  @Test
  public void errorStringWithoutDetail() {
    assertEquals("CrossModule(no detail available)", NFUtils.errorString(23, null));
    assertEquals("AttemptedDowngrade:(no detail available)", NFUtils.errorString(50, null));
    assertEquals("RemoteServerFailed, (no detail available)", NFUtils.errorString(90, null));
    assertEquals("SlotUnconnected, (no detail available)", NFUtils.errorString(91, null));
    assertEquals("nCErrno(no detail available)", NFUtils.errorString(93, null));
    assertEquals("OK", NFUtils.errorString(0, null));
    assertEquals("???", NFUtils.errorString(12345, null));
  }

  /**
   * Reasons are numbered from 1 and joined by commas; the type-2 reason shows its key in hex, and
   * type 7 prints "???".
   */
  @Test
  public void errorStringCrossModuleNamesEachReason() {
    M_Status_ErrorInfo_CrossModule e = new M_Status_ErrorInfo_CrossModule();
    M_CrossModReasonInfo key = new M_CrossModReasonInfo();
    key.type = 2;
    M_CrossModReason_Info_Key info = new M_CrossModReason_Info_Key();
    info.key = new M_KeyID(0x1f);
    key.info = info;
    M_CrossModReasonInfo other = new M_CrossModReasonInfo();
    other.type = 7;
    e.reasons = new M_CrossModReasonInfo[] { key, other };
    assertEquals("CrossModule,#1-Key=0x1f,#2-???", NFUtils.errorString(23, e));
  }

  /**
   * Downgrade detail prints the old and new versions joined by an arrow; the errno 5 prints "???"
   * for its name, then its text after a colon.
   */
  @Test
  public void errorStringDowngradeAndErrno() {
    M_Status_ErrorInfo_AttemptedDowngrade d = new M_Status_ErrorInfo_AttemptedDowngrade();
    d.oldvsn = new M_Word(3);
    d.newvsn = new M_Word(2);
    assertEquals("AttemptedDowngrade:3->2", NFUtils.errorString(50, d));
    M_Status_ErrorInfo_nCErrno n = new M_Status_ErrorInfo_nCErrno();
    n.err = 5;
    n.strerr = new M_ASCIIString("I/O error");
    assertEquals("nCErrno(???): I/O error", NFUtils.errorString(93, n));
  }

  @Test
  public void errorStringRemoteServerFailedNestsStatuses() {
    M_Status_ErrorInfo_RemoteServerFailed r = new M_Status_ErrorInfo_RemoteServerFailed();
    // With flags 1 the address is printed; once the flags are cleared further down, "<us>" is
    // printed in its place.
    r.flags = 1;
    r.addr = inet(9004, 10, 0, 0, 200);
    M_Status_ErrorInfo_SlotUnconnected s = new M_Status_ErrorInfo_SlotUnconnected();
    s.stinfo = status(93, null);
    // The nested status goes in parentheses after the address, and its own nested status in a
    // further pair: 91 wraps 93, which has no detail, and two spaces come before the inner
    // parenthesis.
    r.stinfo = status(91, s);
    assertEquals("RemoteServerFailed, INET/10.0.0.200/9004 (SlotUnconnected,  (nCErrno(no detail available)))",
                 NFUtils.errorString(90, r));
    M_NetworkAddressFamily_Value_INET6 v6 = new M_NetworkAddressFamily_Value_INET6();
    v6.port = new M_Word(443);
    v6.addr = new M_ByteBlock(bytes(0x20, 0x01, 0x0d, 0xb8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1));
    // Family 10 with an INET6 value prints all 16 bytes as dotted decimals, so 0x20, 0x01 become
    // 32.1; clearing stinfo drops the parenthesised part.
    r.addr.af = 10;
    r.addr.addr = v6;
    r.stinfo = null;
    assertEquals("RemoteServerFailed, INET6/32.1.13.184.0.0.0.0.0.0.0.0.0.0.0.1/443", NFUtils.errorString(90, r));
    r.flags = 0;
    assertEquals("RemoteServerFailed, <us>", NFUtils.errorString(90, r));
    // A SlotUnconnected detail with no stinfo prints the same as no detail at all.
    assertEquals("SlotUnconnected, (no detail available)",
                 NFUtils.errorString(91, new M_Status_ErrorInfo_SlotUnconnected()));
  }

  static M_ModuleAttrib attrib(long tag, M_ModuleAttribTag_Value v) {
    M_ModuleAttrib a = new M_ModuleAttrib();
    a.tag = tag;
    a.value = v;
    return a;
  }

  /**
   * Flags 0x3f with one attribute of each kind, plus tag 9 with no value, make every part of the
   * string appear; each test starts from a fresh copy and changes single fields.
   */
  static M_RemoteModule module() {
    M_RemoteModule m = new M_RemoteModule();
    m.flags = 0x3f;
    M_ModuleAttribTag_Value_ESN esn = new M_ModuleAttribTag_Value_ESN();
    esn.esn = new M_ASCIIString("A1B2-C3D4");
    M_ModuleAttribTag_Value_KML kml = new M_ModuleAttribTag_Value_KML();
    kml.hkml = new M_KeyHash(bytes(0xab, 0x01));
    kml.mech_i = 55;
    M_ModuleAttribTag_Value_KLF klf = new M_ModuleAttribTag_Value_KLF();
    klf.hklf = new M_KeyHash(bytes(0x02));
    klf.mech_i = 1234;
    M_ModuleAttribTag_Value_KNSO knso = new M_ModuleAttribTag_Value_KNSO();
    knso.hknso = new M_KeyHash(bytes(0x03));
    M_ModuleAttribTag_Value_KMList kms = new M_ModuleAttribTag_Value_KMList();
    kms.hkms = new M_KMHashAndMech[] { new M_KMHashAndMech(), new M_KMHashAndMech() };
    kms.hkms[0].hk = new M_KMHash(bytes(0x04));
    kms.hkms[0].mech_i = 44;
    kms.hkms[1].hk = new M_KMHash(bytes(0x05));
    kms.hkms[1].mech_i = 45;
    m.ma = new M_ModuleAttribList();
    m.ma.attribs = new M_ModuleAttrib[] { attrib(2, esn), attrib(3, kml), attrib(4, klf),
                                          attrib(5, knso), attrib(6, kms), attrib(9, null) };
    m.addr = inet(9004, 192, 168, 1, 255);
    m.hks = new M_KeyHashAndMechList();
    m.hks.v = new M_KeyHashAndMech[] { new M_KeyHashAndMech() };
    m.hks.v[0].hash = new M_KeyHash(bytes(0xff));
    m.hks.v[0].mech = 93;
    m.groups = new M_ImpathKXGroupSelection();
    m.groups.v = new M_Word[] { new M_Word(7), new M_Word(8) };
    // The expected string shows 150 as "2m" and 5000 as "4KB".
    m.agelimit = new M_Word(150);
    m.datalimit = new M_Word(5000);
    return m;
  }

  @Test
  public void remoteModuleEveryPart() {
    // Attributes print in list order, separated by "; ". Mechs 55, 44, 45 and 93 are printed by
    // name and 1234 as a number. The km list gives one entry per element, and the key hashes,
    // groups and limits follow the attributes.
    assertEquals("esn = A1B2-C3D4; addr = INET/192.168.1.255/9004; kml hash = ab01, mech = HMACSHA1; "
                 + "klf hash = 02, mech = 1234; knso hash = 03; km hash = 04, mech = SHA1Hash; "
                 + "km hash = 05, mech = MD5Hash; (attribute 9); ku hash = ff, mech = SHA256Hash; "
                 + "groups = 7, 8; time-limit = 2m; data-limit = 4KB",
                 NFUtils.RemoteModuleToString(module(), 0));
    // A null module gives the text "null".
    assertEquals("null", NFUtils.RemoteModuleToString(null, 0));
  }

  @Test
  public void remoteModuleOptionsHideParts() {
    M_RemoteModule m = module();
    m.flags = 0x1d; // no address
    m.groups.v = new M_Word[0];
    m.agelimit = new M_Word(120);
    // 3L << 30 is 3 × 2^30 and prints as "3GB", while 120 seconds prints as "120s".
    m.datalimit = new M_Word(3L << 30);
    assertEquals("esn = A1B2-C3D4; kml mech = HMACSHA1; klf mech = 1234; knso; km mech = SHA1Hash; "
                 + "km mech = MD5Hash; (attribute 9); ku mech = SHA256Hash; groups = <none>; time-limit = 120s",
                 NFUtils.RemoteModuleToString(m, NFUtils.RF_NOHASH));
    // Under 0x2c with RF_NOMECH and RF_NOGROUPS, only the key hash without its mech and the data
    // limit remain.
    m.flags = 0x2c;
    assertEquals("ku hash = ff; data-limit = 3GB",
                 NFUtils.RemoteModuleToString(m, NFUtils.RF_NOMECH | NFUtils.RF_NOGROUPS));
  }

  @Test
  public void flagsToStringNamesBitsAndRest() {
    // 0 prints "none". Set bits are named from the class's flags_ constants and joined by spaces,
    // and bits with no constant are printed together as one 8-digit hex value: 0x10100 gives a
    // name plus 0x00000100.
    assertEquals("none", NFUtils.flagsToString(0, M_Cmd_Reply_GetSlotInfo.class, "flags_"));
    assertEquals("Unformatted Authenticated",
                 NFUtils.flagsToString(3, M_Cmd_Reply_GetSlotInfo.class, "flags_"));
    assertEquals("Type2Smartcard 0x00000100",
                 NFUtils.flagsToString(0x10100, M_Cmd_Reply_GetSlotInfo.class, "flags_"));
  }

  @Test
  public void enumValuesByName() {
    // A known value gives its name; an unknown value, or a class that is not a marshall
    // enumeration, gives a bracketed message with the class name. The vector form joins
    // per-element results with spaces and gives "" when empty.
    assertEquals("KMList", NFUtils.convertEnumValue(6, M_ModuleAttribTag.class));
    assertEquals("<Unknown com.solrilor.nfast.marshall.M_ModuleAttribTag 99>",
                 NFUtils.convertEnumValue(99, M_ModuleAttribTag.class));
    assertEquals("<Invalid NF enumeration type java.lang.Object>",
                 NFUtils.convertEnumValue(1, Object.class));
    assertEquals("ESN <Unknown com.solrilor.nfast.marshall.M_ModuleAttribTag 1> KNSO",
                 NFUtils.vectorEnumToString(new M_Word[] { new M_Word(2), new M_Word(1), new M_Word(5) },
                                            M_ModuleAttribTag.class));
    assertEquals("", NFUtils.vectorEnumToString(new M_Word[0], M_ModuleAttribTag.class));
  }
}
