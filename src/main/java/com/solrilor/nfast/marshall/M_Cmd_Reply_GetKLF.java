/*
 * Holds a reply that carries a single key ID, labelled idka, and reads, writes and prints it.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Reply_GetKLF extends M_Cmd_Reply implements Marshallable
 {
  public M_KeyID idka;
  public M_Cmd_Reply_GetKLF() { }
  /**
   * The only thing read is the key ID; the reply has no header word of its own.
   */
  public M_Cmd_Reply_GetKLF(UnmarshallContext __context__)
   throws UnmarshallNoDataLeft, MarshallTypeError
   {
    idka = new M_KeyID(__context__);
   }
  /**
   * idka may be left null here; marshall then delegates it to M_KeyID.marshallNull.
   */
  public M_Cmd_Reply_GetKLF(M_KeyID arg_idka)
   {
    this();
    idka = arg_idka;
   }
  public void marshall(MarshallContext __context__) throws MarshallTypeError
   { marshall(__context__,-1); }
  public void marshall(MarshallContext __context__,int __tag__) throws MarshallTypeError
   {
    // When the reply is embedded, 133 is the only accepted tag; -1 comes from the one-argument
    // overload.
    if(__tag__ != -1 && __tag__ != 133)
     throw new MarshallTypeError("While marshaling variadic field M_Cmd_Reply_GetKLF, tag not legal value (got " + __tag__ + ")");
    // A null idka goes to M_KeyID.marshallNull rather than being skipped, so that type decides how
    // a missing key is handled.
    if(idka == null)
     M_KeyID.marshallNull(__context__);
    else
     idka.marshall(__context__);
   }
  public void printout(PrintoutContext __context__)
   {
    // The ".idka" label is pushed before the value and popped after it, so nested output is
    // indented under the label.
    __context__.pushIndent(".idka");
    if(idka == null)
     M_KeyID.printoutNull(__context__);
    else
     idka.printout(__context__);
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
