/*
 * Holds a versioned, length-prefixed record whose later field groups are optional; v counts how
 * many groups beyond supportedgroups are present (0 to 6). On the wire it is a length word
 * followed by the groups in order. The unmarshalling constructor stops at the first group boundary
 * that reaches the declared length, and marshall reserves the length word, writes groups up to v,
 * then fills in the length through lenCheck. rmdata and kneti appear only when their bit in flags
 * is set, and set_rmdata and set_kneti keep the bit, the field and v in step.
 */
package com.solrilor.nfast.marshall;

public class M_EnquiryDataSix implements Marshallable {
  /**
   * The highest group present: 0 means supportedgroups only and 6 means every group through
   * usedkxgroup; marshall and printout stop after group v.
   */
  public int v;
  public M_ImpathKXGroupSelection supportedgroups;
  public M_FeatureInfo features;
  public M_Word vsn;
  /**
   * Only bit 0 (rmdata) and bits 16-31 pass the checks; bit 16 is kneti, and each of those two
   * bits decides whether its field is on the wire.
   */
  public long flags;
  public M_EnquiryRMData rmdata;
  public M_Word impathport;
  public M_Word maxnumclients;
  public M_KeyHash kneti;
  public M_Word reclongqueue;
  public long seemachtype;
  public M_SupportedKMLTypes kmltypes;
  public M_Word usedkxgroup;
  public static final int flags_rmdata = 1;
  public static final int flags_kneti = 65536;
  public M_EnquiryDataSix() {  }
   public M_EnquiryDataSix(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError {
     // len counts the body after the length word, so endpos is the offset just past the body.
     int len=(int)c.pullWord();
     int endpos=c.getPos()+len;
     supportedgroups=new M_ImpathKXGroupSelection(c);
     // After each group, reaching or passing endpos ends the record: the position snaps to endpos,
     // padding is skipped, and v keeps the last group read.
     if (c.getPos()>=endpos) {
       c.setPos(endpos);
      c.skipPad(endpos);
       return;
     }
     v=1;
     features=new M_FeatureInfo(c);
     if (c.getPos()>=endpos) {
       c.setPos(endpos);
      c.skipPad(endpos);
       return;
     }
     v=2;
     vsn=new M_Word(c);
     // For example, a body holding only supportedgroups, features and vsn returns here with v=2.
     if (c.getPos()>=endpos) {
       c.setPos(endpos);
      c.skipPad(endpos);
       return;
     }
     v=3;
     flags=c.pullWord();
     // The mask keeps bits 1-15 and anything above bit 31. For example, 0x10001 passes, while 0x2
     // is rejected.
     if (flags<0 || (flags&~0xffff0001L)!=0)
       throw new MarshallTypeError(
        "Field flags of M_EnquiryDataSix contains unrecognized flags");
    // rmdata is read inside group 3 only when bit 0 is set; otherwise it stays null.
    if ((flags&flags_rmdata)!=0) rmdata=new M_EnquiryRMData(c);
     if (c.getPos()>=endpos) {
       c.setPos(endpos);
      c.skipPad(endpos);
       return;
     }
     v=4;
     impathport=new M_Word(c);
     maxnumclients=new M_Word(c);
     // kneti follows maxnumclients only when bit 16 (65536) is set.
     if ((flags&flags_kneti)!=0) kneti=new M_KeyHash(c);
     if (c.getPos()>=endpos) {
       c.setPos(endpos);
      c.skipPad(endpos);
       return;
     }
     v=5;
     reclongqueue=new M_Word(c);
     seemachtype=c.pullWord();
     // seemachtype must be 0-4; 5 or a negative value throws.
     if (seemachtype<0 || seemachtype>=5)
       throw new MarshallTypeError(
        "Field seemachtype of M_EnquiryDataSix must be >= 0 and < 5");
     if (c.getPos()>=endpos) {
       c.setPos(endpos);
      c.skipPad(endpos);
       return;
     }
     v=6;
     kmltypes=new M_SupportedKMLTypes(c);
     usedkxgroup=new M_Word(c);
     // Moving to endpos unconditionally skips any bytes the declared length covers beyond the six
     // known groups.
     c.setPos(endpos);
    c.skipPad(endpos);
   }
  /**
   * Builds a v=0 record; each longer constructor below calls the previous one, then raises v by
   * one and fills its group.
   */
  public M_EnquiryDataSix(M_ImpathKXGroupSelection arg_supportedgroups) {
     this();
     v=0;
     supportedgroups=arg_supportedgroups;
   }
  public M_EnquiryDataSix(M_ImpathKXGroupSelection arg_supportedgroups,
                    M_FeatureInfo arg_features) {
     this(arg_supportedgroups);
     v=1;
     features=arg_features;
   }
  public M_EnquiryDataSix(M_ImpathKXGroupSelection arg_supportedgroups,
                    M_FeatureInfo arg_features,
                    long arg_vsn) {
     this(arg_supportedgroups,
arg_features);
     v=2;
     vsn=new M_Word(arg_vsn);
   }
  /**
   * flags is stored unchecked and rmdata and kneti are left null. If flags sets either bit, fill
   * the field through set_rmdata or set_kneti, because marshall calls marshall on that field
   * whenever its bit is set.
   */
  public M_EnquiryDataSix(M_ImpathKXGroupSelection arg_supportedgroups,
                    M_FeatureInfo arg_features,
                    long arg_vsn,
                    long arg_flags) {
     this(arg_supportedgroups,
arg_features,
arg_vsn);
     v=3;
     flags=arg_flags;
   }
  public M_EnquiryDataSix(M_ImpathKXGroupSelection arg_supportedgroups,
                    M_FeatureInfo arg_features,
                    long arg_vsn,
                    long arg_flags,
                    long arg_impathport,
                    long arg_maxnumclients) {
     this(arg_supportedgroups,
arg_features,
arg_vsn,
arg_flags);
     v=4;
     impathport=new M_Word(arg_impathport);
     maxnumclients=new M_Word(arg_maxnumclients);
   }
  public M_EnquiryDataSix(M_ImpathKXGroupSelection arg_supportedgroups,
                    M_FeatureInfo arg_features,
                    long arg_vsn,
                    long arg_flags,
                    long arg_impathport,
                    long arg_maxnumclients,
                    long arg_reclongqueue,
                    long arg_seemachtype) {
     this(arg_supportedgroups,
arg_features,
arg_vsn,
arg_flags,
arg_impathport,
arg_maxnumclients);
     v=5;
     reclongqueue=new M_Word(arg_reclongqueue);
     seemachtype=arg_seemachtype;
   }
  public M_EnquiryDataSix(M_ImpathKXGroupSelection arg_supportedgroups,
                    M_FeatureInfo arg_features,
                    long arg_vsn,
                    long arg_flags,
                    long arg_impathport,
                    long arg_maxnumclients,
                    long arg_reclongqueue,
                    long arg_seemachtype,
                    M_SupportedKMLTypes arg_kmltypes,
                    long arg_usedkxgroup) {
     this(arg_supportedgroups,
arg_features,
arg_vsn,
arg_flags,
arg_impathport,
arg_maxnumclients,
arg_reclongqueue,
arg_seemachtype);
     v=6;
     kmltypes=arg_kmltypes;
     usedkxgroup=new M_Word(arg_usedkxgroup);
   }
  /**
   * Sets rmdata and its flag bit together, clearing the bit on null, and raises v to 3, the group
   * that carries flags and rmdata; returns this for chaining.
   */
  public M_EnquiryDataSix set_rmdata(M_EnquiryRMData val) {
    rmdata=val;
    if (v<3) v=3;
    if (val==null)
      flags &= ~flags_rmdata;
    else
      flags |= flags_rmdata;
    return this;
  }
  /**
   * Works like set_rmdata but raises v to 4, since kneti sits in group 4; impathport and
   * maxnumclients may then still be null and go through M_Word.marshallNull.
   */
  public M_EnquiryDataSix set_kneti(M_KeyHash val) {
    kneti=val;
    if (v<4) v=4;
    if (val==null)
      flags &= ~flags_kneti;
    else
      flags |= flags_kneti;
    return this;
  }
  /* writes the length word reserved at pos and pads the body to a word boundary */
  private static void lenCheck(int pos,MarshallContext c) throws MarshallTypeError {
    // len excludes the 4-byte length word. For example, a 10-byte body gives len 10, which is
    // written at pos; then 10&3=2, so 2 pad bytes follow, and the padding is not counted in len.
    int len=c.getPos()-pos-4;
    c.pushWordAtPos(len,pos);
    if ((len&3)!=0) { c.pad(4-(len&3)); }
  }
  public void marshall(MarshallContext c)
    throws MarshallTypeError {
    // The length word goes out as 0 and is overwritten by lenCheck once the body size is known, so
    // lenstart must point at this placeholder.
    int lenstart=c.getPos();
    c.stuffWord(0); /* reserve space */
    // Unlike the word fields, supportedgroups, features and kmltypes have no null form and throw
    // MarshallTypeError when null.
    if (null==supportedgroups) throw new MarshallTypeError(
        "Field supportedgroups of M_EnquiryDataSix must not be null");
    supportedgroups.marshall(c);
    // Each v<k test ends the body after group k-1 and fixes up the length; a v above 6 writes
    // every group, as 6 does.
    if (v<1) { lenCheck(lenstart,c); return; }
    if (null==features) throw new MarshallTypeError(
        "Field features of M_EnquiryDataSix must not be null");
    features.marshall(c);
    if (v<2) { lenCheck(lenstart,c); return; }
    if (null==vsn) {M_Word.marshallNull(c);} else vsn.marshall(c);
    if (v<3) { lenCheck(lenstart,c); return; }
    // Same flag mask as unmarshalling, but it is checked only once v reaches 3, so flags is not
    // validated for smaller v.
    if (flags<0 || (flags&~0xffff0001L)!=0)
       throw new MarshallTypeError(
        "Field flags of M_EnquiryDataSix contains unrecognized flags");
    c.stuffWord(flags);
    // rmdata must be non-null whenever bit 0 is set, as this call has no null test; the same holds
    // for kneti and bit 16 below.
    if ((flags&flags_rmdata)!=0) rmdata.marshall(c);
    if (v<4) { lenCheck(lenstart,c); return; }
    if (null==impathport) {M_Word.marshallNull(c);} else impathport.marshall(c);
    if (null==maxnumclients) {M_Word.marshallNull(c);} else maxnumclients.marshall(c);
    if ((flags&flags_kneti)!=0) kneti.marshall(c);
    if (v<5) { lenCheck(lenstart,c); return; }
    if (null==reclongqueue) {M_Word.marshallNull(c);} else reclongqueue.marshall(c);
    if (seemachtype<0 || seemachtype>=5)
       throw new MarshallTypeError(
        "Field seemachtype of M_EnquiryDataSix must be >= 0 and < 5");
    c.stuffWord(seemachtype);
    if (v<6) { lenCheck(lenstart,c); return; }
    if (null==kmltypes) throw new MarshallTypeError(
        "Field kmltypes of M_EnquiryDataSix must not be null");
    kmltypes.marshall(c);
    if (null==usedkxgroup) {M_Word.marshallNull(c);} else usedkxgroup.marshall(c);
    lenCheck(lenstart,c);
    return;
  }
  public void printout(PrintoutContext c) {
    // Uses the same group cut-offs as marshall; supportedgroups, features, kmltypes and the
    // flag-selected fields are printed without a null test.
    c.print(".v= ");
    c.print(v);
    c.println("");
    c.pushIndent(".supportedgroups");
    supportedgroups.printout(c);
    c.popIndent();
    if (v<1) return;
    c.pushIndent(".features");
    features.printout(c);
    c.popIndent();
    if (v<2) return;
    c.pushIndent(".vsn");
    if (null==vsn) {M_Word.printoutNull(c);} else vsn.printout(c);
    c.popIndent();
    if (v<3) return;
    c.print(".flags= ");
    if (0!=(flags&flags_rmdata)) c.print("rmdata ");
    if (0!=(flags&flags_kneti)) c.print("kneti ");
    c.print(flags);
    c.println("");
    if ((flags&flags_rmdata)!=0) {
      c.pushIndent(".rmdata");
      rmdata.printout(c);
      c.popIndent();
    }
    if (v<4) return;
    c.pushIndent(".impathport");
    if (null==impathport) {M_Word.printoutNull(c);} else impathport.printout(c);
    c.popIndent();
    c.pushIndent(".maxnumclients");
    if (null==maxnumclients) {M_Word.printoutNull(c);} else maxnumclients.printout(c);
    c.popIndent();
    if ((flags&flags_kneti)!=0) {
      c.pushIndent(".kneti");
      kneti.printout(c);
      c.popIndent();
    }
    if (v<5) return;
    c.pushIndent(".reclongqueue");
    if (null==reclongqueue) {M_Word.printoutNull(c);} else reclongqueue.printout(c);
    c.popIndent();
    // The machine type is printed as its M_SEEMachineType name followed by the raw number.
    c.println(".seemachtype= "+M_SEEMachineType.toString(seemachtype)+" "+seemachtype);
    if (v<6) return;
    c.pushIndent(".kmltypes");
    kmltypes.printout(c);
    c.popIndent();
    c.pushIndent(".usedkxgroup");
    if (null==usedkxgroup) {M_Word.printoutNull(c);} else usedkxgroup.printout(c);
    c.popIndent();
    return;
  }
  public boolean equals(Object o) { return MarshallContext.equals(this,o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
  /**
   * Throws NullPointerException, so a null instance cannot be marshalled or printed through these
   * hooks.
   */
  public static void marshallNull(MarshallContext c) throws MarshallTypeError {
    throw new NullPointerException();
  }
  public static void printoutNull(PrintoutContext c) {
    throw new NullPointerException();
  }
}
