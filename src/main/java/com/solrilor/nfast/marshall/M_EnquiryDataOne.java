/*
 * Holds one fixed-layout record of eleven fields: eight word fields, a flags word and two ASCII
 * strings. The unmarshalling constructor pulls them from an UnmarshallContext in declaration
 * order. marshall writes them back in that same order, and printout renders each under an indented
 * label, so the three must keep one field order. Both directions check flags against the same
 * mask, and equality, hashing and cloning are handed to MarshallContext.
 */
package com.solrilor.nfast.marshall;

public class M_EnquiryDataOne implements Marshallable {
  public M_Word releasemajor;
  public M_Word releaseminor;
  public M_Word releasepatch;
  public M_Word checkintimehigh;
  public M_Word checkintimelow;
  /**
   * Only bits 0-7, named by the flags_ constants, and bits 16-31 pass the checks in the
   * constructor and in marshall. A negative value or any bit 8-15 raises MarshallTypeError.
   */
  public long flags;
  public M_Word speedindex;
  public M_Word recommendedminq;
  public M_Word recommendedmaxq;
  public M_ASCIIString hardwareserial;
  public M_ASCIIString softwaredetails;
  /**
   * Leaves every object field null and flags at 0; marshall then sends each null word or string to
   * the marshallNull of its type.
   */
  public M_EnquiryDataOne() { }
   /**
    * Reads the fields in exactly the order marshall writes them; reordering either side alone
    * breaks a marshall/unmarshall round trip.
    */
   public M_EnquiryDataOne(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError {
     releasemajor=new M_Word(c);
     releaseminor=new M_Word(c);
     releasepatch=new M_Word(c);
     checkintimehigh=new M_Word(c);
     checkintimelow=new M_Word(c);
     flags=c.pullWord();
     // The mask keeps bits 8-15 and anything above bit 31, so only those trip the test. For
     // example, 0x10005 passes, while 0x105 leaves 0x100 and is rejected.
     if (flags<0 || (flags&~0xffff00ffL)!=0)
       throw new MarshallTypeError(
        "Field flags of M_EnquiryDataOne contains unrecognized flags");
     speedindex=new M_Word(c);
     recommendedminq=new M_Word(c);
     recommendedmaxq=new M_Word(c);
     hardwareserial=new M_ASCIIString(c);
     softwaredetails=new M_ASCIIString(c);
   }
  /**
   * Wraps each long in an M_Word and stores flags unchecked; a bad flags value is only rejected
   * later, when marshall runs.
   */
  public M_EnquiryDataOne(long arg_releasemajor,
                    long arg_releaseminor,
                    long arg_releasepatch,
                    long arg_checkintimehigh,
                    long arg_checkintimelow,
                    long arg_flags,
                    long arg_speedindex,
                    long arg_recommendedminq,
                    long arg_recommendedmaxq,
                    M_ASCIIString arg_hardwareserial,
                    M_ASCIIString arg_softwaredetails) {
     this();
     releasemajor=new M_Word(arg_releasemajor);
     releaseminor=new M_Word(arg_releaseminor);
     releasepatch=new M_Word(arg_releasepatch);
     checkintimehigh=new M_Word(arg_checkintimehigh);
     checkintimelow=new M_Word(arg_checkintimelow);
     flags=arg_flags;
     speedindex=new M_Word(arg_speedindex);
     recommendedminq=new M_Word(arg_recommendedminq);
     recommendedmaxq=new M_Word(arg_recommendedmaxq);
     // The two string objects are stored by reference, not copied.
     hardwareserial=arg_hardwareserial;
     softwaredetails=arg_softwaredetails;
   }
  /**
   * Bit values for flags, used by printout to name set bits; they cover bits 0-7 only.
   */
  public static final int flags_Hardware = 1;
  public static final int flags_HasTokens = 2;
  public static final int flags_MaintenanceMode = 4;
  public static final int flags_InitialisationMode = 8;
  public static final int flags_PreMaintInitMode = 16;
  public static final int flags_Uninitialised = 32;
  public static final int flags_TestingFirmware = 64;
  public static final int flags_MonitorLoader = 128;
  public void marshall(MarshallContext c)
    throws MarshallTypeError {
    // A null word field is handed to M_Word.marshallNull rather than skipped; what that writes or
    // throws is decided there.
    if (null==releasemajor) {M_Word.marshallNull(c);} else releasemajor.marshall(c);
    if (null==releaseminor) {M_Word.marshallNull(c);} else releaseminor.marshall(c);
    if (null==releasepatch) {M_Word.marshallNull(c);} else releasepatch.marshall(c);
    if (null==checkintimehigh) {M_Word.marshallNull(c);} else checkintimehigh.marshall(c);
    if (null==checkintimelow) {M_Word.marshallNull(c);} else checkintimelow.marshall(c);
    // Same mask as the unmarshalling constructor, so a value set directly or through the long
    // constructor is caught here; the five words before flags have already been written to the
    // context by then.
    if (flags<0 || (flags&~0xffff00ffL)!=0)
       throw new MarshallTypeError(
        "Field flags of M_EnquiryDataOne contains unrecognized flags");
    c.stuffWord(flags);
    if (null==speedindex) {M_Word.marshallNull(c);} else speedindex.marshall(c);
    if (null==recommendedminq) {M_Word.marshallNull(c);} else recommendedminq.marshall(c);
    if (null==recommendedmaxq) {M_Word.marshallNull(c);} else recommendedmaxq.marshall(c);
    if (null==hardwareserial) {M_ASCIIString.marshallNull(c);} else hardwareserial.marshall(c);
    if (null==softwaredetails) {M_ASCIIString.marshallNull(c);} else softwaredetails.marshall(c);
    return;
  }
  public void printout(PrintoutContext c) {
    c.pushIndent(".releasemajor");
    if (null==releasemajor) {M_Word.printoutNull(c);} else releasemajor.printout(c);
    c.popIndent();
    c.pushIndent(".releaseminor");
    if (null==releaseminor) {M_Word.printoutNull(c);} else releaseminor.printout(c);
    c.popIndent();
    c.pushIndent(".releasepatch");
    if (null==releasepatch) {M_Word.printoutNull(c);} else releasepatch.printout(c);
    c.popIndent();
    c.pushIndent(".checkintimehigh");
    if (null==checkintimehigh) {M_Word.printoutNull(c);} else checkintimehigh.printout(c);
    c.popIndent();
    c.pushIndent(".checkintimelow");
    if (null==checkintimelow) {M_Word.printoutNull(c);} else checkintimelow.printout(c);
    c.popIndent();
    // Prints the name of each known bit that is set, then the raw number. For example, flags 5
    // gives "Hardware MaintenanceMode 5", and bits 16-31 show only in the number.
    c.print(".flags= ");
    if (0!=(flags&flags_Hardware)) c.print("Hardware ");
    if (0!=(flags&flags_HasTokens)) c.print("HasTokens ");
    if (0!=(flags&flags_MaintenanceMode)) c.print("MaintenanceMode ");
    if (0!=(flags&flags_InitialisationMode)) c.print("InitialisationMode ");
    if (0!=(flags&flags_PreMaintInitMode)) c.print("PreMaintInitMode ");
    if (0!=(flags&flags_Uninitialised)) c.print("Uninitialised ");
    if (0!=(flags&flags_TestingFirmware)) c.print("TestingFirmware ");
    if (0!=(flags&flags_MonitorLoader)) c.print("MonitorLoader ");
    c.print(flags);
    c.println("");
    c.pushIndent(".speedindex");
    if (null==speedindex) {M_Word.printoutNull(c);} else speedindex.printout(c);
    c.popIndent();
    c.pushIndent(".recommendedminq");
    if (null==recommendedminq) {M_Word.printoutNull(c);} else recommendedminq.printout(c);
    c.popIndent();
    c.pushIndent(".recommendedmaxq");
    if (null==recommendedmaxq) {M_Word.printoutNull(c);} else recommendedmaxq.printout(c);
    c.popIndent();
    c.pushIndent(".hardwareserial");
    if (null==hardwareserial) {M_ASCIIString.printoutNull(c);} else hardwareserial.printout(c);
    c.popIndent();
    c.pushIndent(".softwaredetails");
    if (null==softwaredetails) {M_ASCIIString.printoutNull(c);} else softwaredetails.printout(c);
    c.popIndent();
    return;
  }
  /**
   * Equality, hash and clone all go through MarshallContext's generic helpers.
   */
  public boolean equals(Object o) { return MarshallContext.equals(this,o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
  /**
   * Throws NullPointerException, so a null M_EnquiryDataOne cannot be marshalled or printed
   * through these hooks.
   */
  public static void marshallNull(MarshallContext c) throws MarshallTypeError {
    throw new NullPointerException();
  }
  public static void printoutNull(PrintoutContext c) {
    throw new NullPointerException();
  }
}
