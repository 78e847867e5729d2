/*
 * Holds a logical-token information reply in a length-prefixed layout: a leading word gives the
 * byte count of the body, so trailing fields can be optional. The reading constructor compares its
 * position with that length to decide whether age and timelimit are present, and records the
 * result in ver. marshall writes a placeholder length, writes the body, then patches the real
 * length into the placeholder. Both directions leave the stream on a 4-byte boundary.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Reply_GetLogicalTokenInfoEx extends M_Cmd_Reply implements Marshallable
 {
  /**
   * Not on the wire. When reading, it is inferred from the body length; when building, it is set
   * by whichever constructor is used.
   */
  public int ver; /* 1 when age and timelimit are present */
  public long flags;
  public long state;
  public M_TokenHash hkt;
  public M_KMHash hkm;
  public M_LogTokenShareInfo shares[];
  public M_Word sharesneeded;
  public M_Word age;
  public M_Word timelimit;
  public static final int flags_UseLimitsUnavailable = 65536;
  public M_Cmd_Reply_GetLogicalTokenInfoEx() { }
  public M_Cmd_Reply_GetLogicalTokenInfoEx(UnmarshallContext __context__)
   throws UnmarshallNoDataLeft, MarshallTypeError
   {
    // Body length in bytes, not counting this length word itself.
    int coveredlength = (int)__context__.pullWord();
    // Absolute end of the body; reading finishes by moving here.
    int expectedpos = __context__.getPos() + coveredlength;
    flags = __context__.pullWord();
    // Only the upper sixteen bits are allowed: 0x10000 (UseLimitsUnavailable) passes, while 0x1
    // fails.
    if(flags < 0 || (flags & ~0xffff0000L) != 0) throw new MarshallTypeError("Field flags of M_Cmd_Reply_GetLogicalTokenInfoEx contains unrecognized flags");
    state = __context__.pullWord();
    // state must be 0 to 7.
    if(state < 0 || state >= 8) throw new MarshallTypeError("Field state of M_Cmd_Reply_GetLogicalTokenInfoEx must be >= 0 and < 8");
    hkt = new M_TokenHash(__context__);
    hkm = new M_KMHash(__context__);
    // A count word comes before the shares; a count of zero gives an empty array.
    int n_shares = (int)__context__.pullWord();
    shares = new M_LogTokenShareInfo[n_shares];
    for(int i=0;i<n_shares;i++)
     shares[i] = new M_LogTokenShareInfo(__context__);
    sharesneeded = new M_Word(__context__);
    // If the body is used up after sharesneeded, age and timelimit are absent, so ver stays 0 and
    // both fields stay null.
    if(__context__.getPos()>=expectedpos) // No more values to be pulled out.
     {
      // Moving to expectedpos skips any bytes left in the body before the padding is consumed.
      __context__.setPos(expectedpos);
      __context__.skipPad(expectedpos);
      return;
     }
    // A body long enough to go past sharesneeded is read as version 1, which carries age and
    // timelimit.
    ver = 1;
    age = new M_Word(__context__);
    timelimit = new M_Word(__context__);
    // Jumping to the body end skips anything that follows timelimit within the declared length.
    __context__.setPos(expectedpos);
    __context__.skipPad(expectedpos);
   }
  public M_Cmd_Reply_GetLogicalTokenInfoEx(long arg_flags,long arg_state,M_TokenHash arg_hkt,M_KMHash arg_hkm,M_LogTokenShareInfo arg_shares[],long arg_sharesneeded)
   {
    this();
    ver = 0;
    flags = arg_flags;
    state = arg_state;
    hkt = arg_hkt;
    hkm = arg_hkm;
    shares = arg_shares;
    sharesneeded = new M_Word(arg_sharesneeded);
   }
  /**
   * Chains to the shorter constructor, then raises ver to 1 and adds the two trailing words.
   */
  public M_Cmd_Reply_GetLogicalTokenInfoEx(long arg_flags,long arg_state,M_TokenHash arg_hkt,M_KMHash arg_hkm,M_LogTokenShareInfo arg_shares[],long arg_sharesneeded,long arg_age,long arg_timelimit)
   {
    this(arg_flags,arg_state,arg_hkt,arg_hkm,arg_shares,arg_sharesneeded);
    ver = 1;
    age = new M_Word(arg_age);
    timelimit = new M_Word(arg_timelimit);
   }
  public void marshall(MarshallContext __context__) throws MarshallTypeError
   { marshall(__context__,-1); }
  public void marshall(MarshallContext __context__,int __tag__) throws MarshallTypeError
   {
    // Records where the length word sits; the 0 written next is a placeholder that is patched at
    // the end.
    int countpos = __context__.getPos();
    __context__.stuffWord(0);
    if(__tag__ != -1 && __tag__ != 138)
     throw new MarshallTypeError("While marshaling variadic field M_Cmd_Reply_GetLogicalTokenInfoEx, tag not legal value (got " + __tag__ + ")");
    if(flags < 0 || (flags & ~0xffff0000L) != 0) throw new MarshallTypeError("Field flags of M_Cmd_Reply_GetLogicalTokenInfoEx contains unrecognized flags");
    __context__.stuffWord(flags);
    if(state < 0 || state >= 8) throw new MarshallTypeError("Field state of M_Cmd_Reply_GetLogicalTokenInfoEx must be >= 0 and < 8");
    __context__.stuffWord(state);
    if(null == hkt)
     throw new MarshallTypeError("Field hkt of M_Cmd_Reply_GetLogicalTokenInfoEx must not be null"); 
    hkt.marshall(__context__);
    if(null == hkm)
     throw new MarshallTypeError("Field hkm of M_Cmd_Reply_GetLogicalTokenInfoEx must not be null"); 
    hkm.marshall(__context__);
    // A null shares array is written as a count of 0 with no members.
    int n_shares = shares == null ? 0 : shares.length;
    __context__.stuffWord(n_shares);
    for(int i=0;i<n_shares;i++)
     {
      if(null == shares[i])
       throw new MarshallTypeError("Member " + i + " of field shares of M_Cmd_Reply_GetLogicalTokenInfoEx must not be null");
      shares[i].marshall(__context__);
     }
    if(sharesneeded == null)
     M_Word.marshallNull(__context__);
    else
     sharesneeded.marshall(__context__);
    // With ver 0, writing stops after sharesneeded, so age and timelimit are not emitted even if
    // they are set.
    if(ver < 1)
     {
      // The length excludes the 4-byte length word. For example, countpos 100 and an end position
      // of 130 give 26; 26 & 3 is 2, so 2 pad bytes follow.
      int eventuallength = __context__.getPos() - countpos - 4;
      __context__.pushWordAtPos(eventuallength,countpos);
      // Padding is added after the patch, so the pad bytes are not counted in the stored length.
      if((eventuallength & 3) != 0)__context__.pad(4-(eventuallength&3));
      return;
     }
    if(age == null)
     M_Word.marshallNull(__context__);
    else
     age.marshall(__context__);
    if(timelimit == null)
     M_Word.marshallNull(__context__);
    else
     timelimit.marshall(__context__);
    int eventuallength = __context__.getPos() - countpos - 4;
    __context__.pushWordAtPos(eventuallength,countpos);
    if((eventuallength & 3) != 0)__context__.pad(4-(eventuallength&3));
   }
  public void printout(PrintoutContext __context__)
   {
    // ver is printed first even though it is never written to the wire.
    __context__.print(".ver= "); __context__.print(ver);
    __context__.println("");
    __context__.print(".flags= ");
    if((flags & flags_UseLimitsUnavailable) != 0)
     __context__.print("UseLimitsUnavailable ");
    __context__.print(flags);
    __context__.println("");
    __context__.println(".state= " + M_LogTokenState.toString(state) + " " + state);
    __context__.pushIndent(".hkt");
    hkt.printout(__context__);
    __context__.popIndent();
    __context__.pushIndent(".hkm");
    hkm.printout(__context__);
    __context__.popIndent();
    int n_shares = shares == null ? 0 : shares.length;
    __context__.println(".n_shares= " + n_shares);
    for(int i=0;i<n_shares;i++)
     {
      __context__.pushIndent(".shares[" + i + "]");
      shares[i].printout(__context__);
      __context__.popIndent();
     }
    __context__.pushIndent(".sharesneeded");
    if(sharesneeded == null)
     M_Word.printoutNull(__context__);
    else
     sharesneeded.printout(__context__);
    __context__.popIndent();
    // age and timelimit are printed only when ver is 1 or more.
    if(ver < 1)
     return;
    __context__.pushIndent(".age");
    if(age == null)
     M_Word.printoutNull(__context__);
    else
     age.printout(__context__);
    __context__.popIndent();
    __context__.pushIndent(".timelimit");
    if(timelimit == null)
     M_Word.printoutNull(__context__);
    else
     timelimit.printout(__context__);
    __context__.popIndent();
   }
  public boolean equals(Object obj)
   {
    return MarshallContext.equals(this,obj);
   }
  public int hashCode()
   {
    return MarshallContext.hashCode(this);
   }
  public Object clone()
   {
    return MarshallContext.clone(this);
   }
  public static void marshallNull(MarshallContext __context__) throws MarshallTypeError
   {
    throw new NullPointerException();
   }
  public static void printoutNull(PrintoutContext __context__)
   {
    throw new NullPointerException();
   }
 }
