/*
 * Holds a single module identifier as the argument record for the command tagged 54, and moves it
 * to and from the wire through the marshalling contexts. The unmarshalling constructor reads the
 * module, `marshall` writes it back in the same place after checking the tag, and `printout` shows
 * it under a `.module` indent. Equality, hashing and cloning are all handed to `MarshallContext`
 * helpers.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Args_NoOp extends M_Cmd_Args implements Marshallable {
  public M_ModuleID module ;
  public M_Cmd_Args_NoOp() {}

  /**
   * Reads exactly one `M_ModuleID`; if the context runs short or holds a bad value, the exception
   * from that read propagates and no object is returned.
   */
  public M_Cmd_Args_NoOp (UnmarshallContext unmarshallcontext) throws UnmarshallNoDataLeft,
  MarshallTypeError {
    this.module = new M_ModuleID (unmarshallcontext);
  }
  public M_Cmd_Args_NoOp (M_ModuleID module) {
     this();
    this.module = module;
  }

  public void marshall (MarshallContext marshallcontext) throws MarshallTypeError {
      marshall (marshallcontext, -1);
  }

  /**
   * Only -1, meaning no tag was given, or 54 is accepted. Any other `tag` throws before
   * anything is written, so a wrong tag leaves the context untouched.
   */
  public void marshall (MarshallContext marshallcontext, int tag) throws MarshallTypeError {
    switch (tag) {
      case -1:
      case 54:
        break;
      default:
        throw new MarshallTypeError ("While marshaling variadic field " +
                                     "M_Cmd_Args_NoOp" + ", tag not legal value (got " +
                                     tag + ")");
    }

    // A null module is not an error here; how it is encoded is left to `M_ModuleID.marshallNull`.
    if (null == module) {
      M_ModuleID.marshallNull (marshallcontext);
    } else {
      module.marshall (marshallcontext);
    }
  }

  public void printout (PrintoutContext context) {
    context.pushIndent (".module");
    if (null == module) {
      M_ModuleID.printoutNull (context);
    } else {
      module.printout (context);
    }
    context.popIndent ();
  }

  public boolean equals (Object o) {
    return MarshallContext.equals (this, o);
  }
  public int hashCode () {
    return MarshallContext.hashCode (this);
  }
  public Object clone () {
    return MarshallContext.clone (this);
  }

  // Null marshalling/printing

  public static void marshallNull (MarshallContext m) throws MarshallTypeError {
    // This record has no null encoding. A containing structure that holds null in a field of this
    // type therefore fails with `NullPointerException` instead of writing anything.
    throw new NullPointerException ();
  }

  public static void printoutNull (PrintoutContext c) {
    throw new NullPointerException ();
  }

}

/* END OF FILE */
