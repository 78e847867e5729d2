/*
 * Holds a key-pair generation reply: a flag word, private and public key IDs, and up to two module
 * certificates whose presence is governed by flag bits 1 and 2. Reading, writing and printing all
 * follow the same order: flags, keypriv, keypub, then certpriv and certpub only when their bit is
 * set. The set_ methods keep the flag bits in step with the certificate fields, so changing a
 * certificate through them also changes what marshall emits. Upper sixteen flag bits are accepted
 * but not interpreted here.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Reply_GenerateKeyPair extends M_Cmd_Reply implements Marshallable
 {
  public long flags;
  public M_KeyID keypriv;
  public M_KeyID keypub;
  public M_ModuleCert certpriv; /* only present (required) if (flags & flags_certpriv) is not zero */
  public M_ModuleCert certpub; /* only present (required) if (flags & flags_certpub) is not zero */
  public static final int flags_certpriv = 1;
  public static final int flags_certpub = 2;
  public M_Cmd_Reply_GenerateKeyPair() { }
  public M_Cmd_Reply_GenerateKeyPair(UnmarshallContext __context__)
   throws UnmarshallNoDataLeft, MarshallTypeError
   {
    flags = __context__.pullWord();
    // Only bits 0, 1 and the upper sixteen are allowed. For example, flags 0x4 fails because 0x4 &
    // ~0xffff0003 is non-zero, and a negative word also fails.
    if(flags < 0 || (flags & ~0xffff0003L) != 0) throw new MarshallTypeError("Field flags of M_Cmd_Reply_GenerateKeyPair contains unrecognized flags");
    keypriv = new M_KeyID(__context__);
    keypub = new M_KeyID(__context__);
    // A certificate is read only when its bit is set; otherwise the field stays null.
    if((flags & flags_certpriv) != 0)
     certpriv = new M_ModuleCert(__context__);
    if((flags & flags_certpub) != 0)
     certpub = new M_ModuleCert(__context__);
   }
  /**
   * Leaves both certificates null. If arg_flags sets bit 1 or 2, the matching certificate must be
   * supplied through its set_ method before marshall.
   */
  public M_Cmd_Reply_GenerateKeyPair(long arg_flags,M_KeyID arg_keypriv,M_KeyID arg_keypub)
   {
    this();
    flags = arg_flags;
    keypriv = arg_keypriv;
    keypub = arg_keypub;
   }
  /**
   * Returns this for chaining. A null certificate clears bit 1, so flags 3 becomes 2, and a
   * non-null one sets it.
   */
  public M_Cmd_Reply_GenerateKeyPair set_certpriv(M_ModuleCert arg_certpriv)
   {
    certpriv = arg_certpriv;
    if(certpriv == null)
     flags = flags &~ flags_certpriv;
    else
     flags = flags | flags_certpriv;
    return this;
   }
  /**
   * Same rule for bit 2: with flags 1 and a non-null certificate, flags becomes 3.
   */
  public M_Cmd_Reply_GenerateKeyPair set_certpub(M_ModuleCert arg_certpub)
   {
    certpub = arg_certpub;
    if(certpub == null)
     flags = flags &~ flags_certpub;
    else
     flags = flags | flags_certpub;
    return this;
   }
  public void marshall(MarshallContext __context__) throws MarshallTypeError
   { marshall(__context__,-1); }
  public void marshall(MarshallContext __context__,int __tag__) throws MarshallTypeError
   {
    // When the reply is embedded, 10 is the only accepted tag.
    if(__tag__ != -1 && __tag__ != 10)
     throw new MarshallTypeError("While marshaling variadic field M_Cmd_Reply_GenerateKeyPair, tag not legal value (got " + __tag__ + ")");
    if(flags < 0 || (flags & ~0xffff0003L) != 0) throw new MarshallTypeError("Field flags of M_Cmd_Reply_GenerateKeyPair contains unrecognized flags");
    __context__.stuffWord(flags);
    // A null key ID is handed to M_KeyID.marshallNull rather than skipped, so that type decides
    // what happens to the slot.
    if(keypriv == null)
     M_KeyID.marshallNull(__context__);
    else
     keypriv.marshall(__context__);
    if(keypub == null)
     M_KeyID.marshallNull(__context__);
    else
     keypub.marshall(__context__);
    // Whether a certificate is written depends on its flag bit, not on whether the field is
    // non-null.
    if((flags & flags_certpriv) != 0)
     certpriv.marshall(__context__);
    if((flags & flags_certpub) != 0)
     certpub.marshall(__context__);
   }
  public void printout(PrintoutContext __context__)
   {
    __context__.print(".flags= ");
    if((flags & flags_certpriv) != 0)
     __context__.print("certpriv ");
    if((flags & flags_certpub) != 0)
     __context__.print("certpub ");
    // The raw number follows the bit names, for example "certpriv certpub 3".
    __context__.print(flags);
    __context__.println("");
    __context__.pushIndent(".keypriv");
    if(keypriv == null)
     M_KeyID.printoutNull(__context__);
    else
     keypriv.printout(__context__);
    __context__.popIndent();
    __context__.pushIndent(".keypub");
    if(keypub == null)
     M_KeyID.printoutNull(__context__);
    else
     keypub.printout(__context__);
    __context__.popIndent();
    if((flags & flags_certpriv) != 0)
     {
      __context__.pushIndent(".certpriv");
      certpriv.printout(__context__);
      __context__.popIndent();
     }
    if((flags & flags_certpub) != 0)
     {
      __context__.pushIndent(".certpub");
      certpub.printout(__context__);
      __context__.popIndent();
     }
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
