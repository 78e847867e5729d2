/*
 * Encodes the argument record for the command tagged 104: a flags word followed by a module
 * identifier. Records read from an `UnmarshallContext` are checked at once, and records built from
 * fields are checked in `marshall`. Both paths use one mask test that allows only bits 16 to 31.
 * `printout` reports the flags value inline, then the module under an indent, in the same order as
 * the wire.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Args_PollSlotList extends M_Cmd_Args implements Marshallable {
  public long flags ;
  public M_ModuleID module ;
  public M_Cmd_Args_PollSlotList() {}

  public M_Cmd_Args_PollSlotList (UnmarshallContext unmarshallcontext) throws UnmarshallNoDataLeft,
  MarshallTypeError {
    // The read order, flags then module, must mirror `marshall`, because the context is consumed
    // strictly in sequence.
    this.flags = unmarshallcontext.pullWord ();
    // Rejects any bit outside 16 to 31. For example, 0x00ff0000 passes, but 0x00ff0001 fails on
    // bit 0, and any negative value fails on bit 63.
    if (this.flags < 0 ||
       0L != (this.flags & (~ 0L ^ 0xffff0000L))) {
      throw new MarshallTypeError ("Field flags of " +
                                   "M_Cmd_Args_PollSlotList" + " contains unrecognized flags");
    }

    this.module = new M_ModuleID (unmarshallcontext);
  }
  public M_Cmd_Args_PollSlotList (long flags, M_ModuleID module) {
     this();
    this.flags = flags;
    this.module = module;
  }

  public void marshall (MarshallContext marshallcontext) throws MarshallTypeError {
      marshall (marshallcontext, -1);
  }

  /**
   * The tag and flags are validated before the first `stuffWord`, so rejected input leaves the
   * context unchanged.
   */
  public void marshall (MarshallContext marshallcontext, int tag) throws MarshallTypeError {
    switch (tag) {
      case -1:
      case 104:
        break;
      default:
        throw new MarshallTypeError ("While marshaling variadic field " +
                                     "M_Cmd_Args_PollSlotList" + ", tag not legal value (got " +
                                     tag + ")");
    }

    // This check is needed because the constructor taking `(flags, module)` stores flags without
    // checking them.
    if (this.flags < 0 ||
       0L != (this.flags & (~ 0L ^ 0xffff0000L))) {
      throw new MarshallTypeError ("Field flags of " +
                                   "M_Cmd_Args_PollSlotList" + " contains unrecognized flags");
    }
    marshallcontext.stuffWord (this.flags);

    // Null is allowed for the module; what gets written is decided by `M_ModuleID.marshallNull`.
    if (null == module) {
      M_ModuleID.marshallNull (marshallcontext);
    } else {
      module.marshall (marshallcontext);
    }
  }

  public void printout (PrintoutContext context) {
    context.print (".flags= ");
    context.print (flags);
    context.println ("");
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
    // This record has no null form; reaching this method means a containing record held null where
    // this type was expected.
    throw new NullPointerException ();
  }

  public static void printoutNull (PrintoutContext c) {
    throw new NullPointerException ();
  }

}

/* END OF FILE */
