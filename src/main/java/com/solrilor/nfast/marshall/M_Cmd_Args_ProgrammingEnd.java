/*
 * Wraps a module identifier as the argument record for the command tagged 44. The unmarshalling
 * constructor reads the module, `marshall` writes it after a tag check, and `printout` shows it
 * under a `.module` indent. A null module is left to `M_ModuleID`'s own null handlers rather than
 * rejected here.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Args_ProgrammingEnd extends M_Cmd_Args implements Marshallable {
  public M_ModuleID module ;
  public M_Cmd_Args_ProgrammingEnd() {}

  public M_Cmd_Args_ProgrammingEnd (UnmarshallContext unmarshallcontext) throws UnmarshallNoDataLeft,
  MarshallTypeError {
    // The only read, so a context holding more data than one module is left with the remainder
    // unread.
    this.module = new M_ModuleID (unmarshallcontext);
  }
  public M_Cmd_Args_ProgrammingEnd (M_ModuleID module) {
     this();
    this.module = module;
  }

  public void marshall (MarshallContext marshallcontext) throws MarshallTypeError {
      marshall (marshallcontext, -1);
  }

  /**
   * The tag must be -1 or 44. A mismatch throws before the module is written, keeping the context
   * unchanged.
   */
  public void marshall (MarshallContext marshallcontext, int tag) throws MarshallTypeError {
    switch (tag) {
      case -1:
      case 44:
        break;
      default:
        throw new MarshallTypeError ("While marshaling variadic field " +
                                     "M_Cmd_Args_ProgrammingEnd" + ", tag not legal value (got " +
                                     tag + ")");
    }

    // Null is accepted and handed to `M_ModuleID.marshallNull`.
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
    // This record has no null form; an enclosing structure holding null for it fails here with
    // `NullPointerException`.
    throw new NullPointerException ();
  }

  public static void printoutNull (PrintoutContext c) {
    throw new NullPointerException ();
  }

}

/* END OF FILE */
