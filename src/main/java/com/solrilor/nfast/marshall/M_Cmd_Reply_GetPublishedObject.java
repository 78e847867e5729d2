/*
 * Holds a published-object reply: a flag word followed by up to two payloads, a key ID under bit 1
 * and a byte block under bit 2. Reading, writing and printing all test the same bits in the same
 * order, so the flags alone decide the layout. set_object and set_data keep the bits in step with
 * the fields.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Reply_GetPublishedObject extends M_Cmd_Reply implements Marshallable
 {
  public long flags; /* contains flags controlling output */
  public M_KeyID object; /* only present (required) if (flags&1) is not zero */
  public M_ByteBlock data; /* only present (required) if (flags&2) is not zero */
  public static final int flags_object = 1;
  public static final int flags_data = 2;
  public M_Cmd_Reply_GetPublishedObject() { }
  public M_Cmd_Reply_GetPublishedObject(UnmarshallContext __context__)
   throws UnmarshallNoDataLeft, MarshallTypeError
   {
    flags = __context__.pullWord();
    // Only bits 0, 1 and the upper sixteen are allowed: 0x8 fails, while 0x10003 passes.
    if(flags < 0 || (flags & ~0xffff0003L) != 0) throw new MarshallTypeError("Field flags of M_Cmd_Reply_GetPublishedObject contains unrecognized flags");
    // Payloads whose bit is clear are not read and stay null.
    if((flags & flags_object) != 0)
     object = new M_KeyID(__context__);
    if((flags & flags_data) != 0)
     data = new M_ByteBlock(__context__);
   }
  /**
   * Starts with no payloads. If arg_flags names any, set_object or set_data must supply them
   * before marshall.
   */
  public M_Cmd_Reply_GetPublishedObject(long arg_flags)
   {
    this();
    flags = arg_flags;
   }
  /**
   * Returns this for chaining. A null object clears bit 1, so flags 3 becomes 2, and a non-null
   * one sets it.
   */
  public M_Cmd_Reply_GetPublishedObject set_object(M_KeyID arg_object)
   {
    object = arg_object;
    if(object == null)
     flags = flags &~ flags_object;
    else
     flags = flags | flags_object;
    return this;
   }
  /**
   * Same rule for bit 2: with flags 1 and non-null data, flags becomes 3.
   */
  public M_Cmd_Reply_GetPublishedObject set_data(M_ByteBlock arg_data)
   {
    data = arg_data;
    if(data == null)
     flags = flags &~ flags_data;
    else
     flags = flags | flags_data;
    return this;
   }
  public void marshall(MarshallContext __context__) throws MarshallTypeError
   { marshall(__context__,-1); }
  public void marshall(MarshallContext __context__,int __tag__) throws MarshallTypeError
   {
    // When the reply is embedded, 163 is the only accepted tag.
    if(__tag__ != -1 && __tag__ != 163)
     throw new MarshallTypeError("While marshaling variadic field M_Cmd_Reply_GetPublishedObject, tag not legal value (got " + __tag__ + ")");
    if(flags < 0 || (flags & ~0xffff0003L) != 0) throw new MarshallTypeError("Field flags of M_Cmd_Reply_GetPublishedObject contains unrecognized flags");
    __context__.stuffWord(flags);
    // Payloads are written according to the flag bits, in the same order that the reading
    // constructor pulls them.
    if((flags & flags_object) != 0)
     object.marshall(__context__);
    if((flags & flags_data) != 0)
     data.marshall(__context__);
   }
  public void printout(PrintoutContext __context__)
   {
    __context__.print(".flags= ");
    if((flags & flags_object) != 0)
     __context__.print("object ");
    if((flags & flags_data) != 0)
     __context__.print("data ");
    // The raw number follows the bit names; flags 3 prints "object data 3".
    __context__.print(flags);
    __context__.println("");
    if((flags & flags_object) != 0)
     {
      __context__.pushIndent(".object=");
      object.printout(__context__);
      __context__.popIndent();
     }
    if((flags & flags_data) != 0)
     {
      __context__.pushIndent(".data=");
      data.printout(__context__);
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
