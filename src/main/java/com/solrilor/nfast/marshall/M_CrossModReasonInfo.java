/*
 * Reads and writes a tagged union: a type word, then the body that the type selects. Unmarshalling
 * pulls the word and builds the matching body class. Marshalling writes the word and passes it on,
 * so the body can reject a type that is not its own. printout names the type through
 * M_CrossModReason.
 */
package com.solrilor.nfast.marshall;

/**
 * One reason of a CrossModule status: the reason type, then the body it selects.
 */
public class M_CrossModReasonInfo implements Marshallable {
  public long type;
  public M_CrossModReason_Info info;
  public M_CrossModReasonInfo() { }
  public M_CrossModReasonInfo(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError {
    type = c.pullWord();
    // Only type 2 is recognised; any other value throws, and no object is built.
    switch ((int)type) {
    case 2: info = new M_CrossModReason_Info_Key(c); break;
    default: throw new MarshallTypeError("Unrecognised tag " + type + " while unmarshaling variadic type");
    }
  }
  public void marshall(MarshallContext c) throws MarshallTypeError {
    c.stuffWord(type);
    if (info == null) throw new MarshallTypeError("Field info of M_CrossModReasonInfo must not be null for the variadic type tag " + type);
    // The type word is already written at this point, so a body that rejects the type fails after
    // output has begun.
    info.marshall(c, (int)type);
  }
  public void printout(PrintoutContext c) {
    c.println(".type= " + M_CrossModReason.toString(type) + " " + type);
    c.pushIndent(".info");
    c.pushIndent("." + M_CrossModReason.toString(type).toLowerCase());
    info.printout(c);
    c.popIndent();
    c.popIndent();
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
}
