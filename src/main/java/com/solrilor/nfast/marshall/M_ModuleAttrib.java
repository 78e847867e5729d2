/*
 * Reads and writes one module attribute as a tag word followed by a body. Unmarshalling picks the
 * body class from the tag and rejects any tag outside 2 to 6. Marshalling writes the tag, then
 * asks the body to write itself under that same tag, which the body checks against its own
 * accepted value.
 */
package com.solrilor.nfast.marshall;

/**
 * One module attribute: its tag, then the value that the tag selects.
 */
public class M_ModuleAttrib implements Marshallable {
  public long tag;
  public M_ModuleAttribTag_Value value;
  public M_ModuleAttrib() { }
  public M_ModuleAttrib(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError {
    tag = c.pullWord();
    // The cast keeps only the low 32 bits of the word before matching.
    switch ((int)tag) {
    case 2: value = new M_ModuleAttribTag_Value_ESN(c); break;
    case 3: value = new M_ModuleAttribTag_Value_KML(c); break;
    case 4: value = new M_ModuleAttribTag_Value_KLF(c); break;
    case 5: value = new M_ModuleAttribTag_Value_KNSO(c); break;
    case 6: value = new M_ModuleAttribTag_Value_KMList(c); break;
    default: throw new MarshallTypeError("Unrecognised tag " + tag + " while unmarshaling variadic type");
    }
  }
  public void marshall(MarshallContext c) throws MarshallTypeError {
    c.stuffWord(tag);
    // The tag word is already written when this throws.
    if (value == null) throw new MarshallTypeError("Field value of M_ModuleAttrib must not be null for the variadic type tag " + tag);
    value.marshall(c, (int)tag);
  }
  public void printout(PrintoutContext c) {
    c.println(".tag= " + M_ModuleAttribTag.toString(tag) + " " + tag);
    c.pushIndent(".value");
    c.pushIndent("." + M_ModuleAttribTag.toString(tag).toLowerCase());
    // value is dereferenced directly, so printout needs it set.
    value.printout(c);
    c.popIndent();
    c.popIndent();
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
}
