/*
 * Carries a module identifier followed by a flags word for the command tagged 182. This order is
 * the reverse of the poll records, which put flags first. The unmarshalling constructor and
 * `marshall` share the same flags mask, which allows only bits 16 to 31. `printout` shows the
 * module under an indent, then the flags inline.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Args_QueryLongJobs extends M_Cmd_Args implements Marshallable {
  public M_ModuleID module ;
  public long flags ;
  public M_Cmd_Args_QueryLongJobs() {}

  public M_Cmd_Args_QueryLongJobs (UnmarshallContext unmarshallcontext) throws UnmarshallNoDataLeft,
  MarshallTypeError {
    // The module is read before flags. The order must match `marshall`, or the flags check would
    // run on module bytes.
    this.module = new M_ModuleID (unmarshallcontext);
    this.flags = unmarshallcontext.pullWord ();
    // For example, 0x00040000 passes, while 0x10 fails because bit 4 is inside the rejected mask
    // `~0L ^ 0xffff0000L`.
    if (this.flags < 0 ||
       0L != (this.flags & (~ 0L ^ 0xffff0000L))) {
      throw new MarshallTypeError ("Field flags of " +
                                   "M_Cmd_Args_QueryLongJobs" + " contains unrecognized flags");
    }

  }
  /**
   * Neither argument is checked here; bad flags only surface when the record is marshalled.
   */
  public M_Cmd_Args_QueryLongJobs (M_ModuleID module, long flags) {
     this();
    this.module = module;
    this.flags = flags;
  }

  public void marshall (MarshallContext marshallcontext) throws MarshallTypeError {
      marshall (marshallcontext, -1);
  }

  /**
   * Validates the tag first. Anything other than -1 or 182 throws before output.
   */
  public void marshall (MarshallContext marshallcontext, int tag) throws MarshallTypeError {
    switch (tag) {
      case -1:
      case 182:
        break;
      default:
        throw new MarshallTypeError ("While marshaling variadic field " +
                                     "M_Cmd_Args_QueryLongJobs" + ", tag not legal value (got " +
                                     tag + ")");
    }

    if (null == module) {
      M_ModuleID.marshallNull (marshallcontext);
    } else {
      module.marshall (marshallcontext);
    }
    // Runs after the module is written, so invalid flags throw with the module's bytes already in
    // the context.
    if (this.flags < 0 ||
       0L != (this.flags & (~ 0L ^ 0xffff0000L))) {
      throw new MarshallTypeError ("Field flags of " +
                                   "M_Cmd_Args_QueryLongJobs" + " contains unrecognized flags");
    }
    marshallcontext.stuffWord (this.flags);

  }

  public void printout (PrintoutContext context) {
    context.pushIndent (".module");
    if (null == module) {
      M_ModuleID.printoutNull (context);
    } else {
      module.printout (context);
    }
    context.popIndent ();
    // Flags are printed after the module's indent is popped, so they appear at the record's own
    // level.
    context.print (".flags= ");
    context.print (flags);
    context.println ("");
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
    // This record has no null encoding; marshalling a null occurrence of it always throws
    // `NullPointerException`.
    throw new NullPointerException ();
  }

  public static void printoutNull (PrintoutContext c) {
    throw new NullPointerException ();
  }

}

/* END OF FILE */
