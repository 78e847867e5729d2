/*
 * Carries a flags word and a module identifier for the command tagged 103, with flags written
 * before the module on the wire. The unmarshalling constructor and `marshall` apply the same flags
 * check. Decoded data is therefore validated on arrival, while values set through the field
 * constructor or the public fields are only checked when they are marshalled. `printout` follows
 * the wire order, printing flags inline and then the module under an indent.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Args_PollModuleState extends M_Cmd_Args implements Marshallable {
  public long flags ;
  public M_ModuleID module ;
  public M_Cmd_Args_PollModuleState() {}

  public M_Cmd_Args_PollModuleState (UnmarshallContext unmarshallcontext) throws UnmarshallNoDataLeft,
  MarshallTypeError {
    // Flags come first in the stream, so this read must stay ahead of the module read to match
    // what `marshall` writes.
    this.flags = unmarshallcontext.pullWord ();
    // `~0L ^ 0xffff0000L` sets every bit except bits 16 to 31, so only those sixteen bits may be
    // set. For example, 0x00010000 passes, while 0x1, 0x100000000 or any negative long is
    // rejected.
    if (this.flags < 0 ||
       0L != (this.flags & (~ 0L ^ 0xffff0000L))) {
      throw new MarshallTypeError ("Field flags of " +
                                   "M_Cmd_Args_PollModuleState" + " contains unrecognized flags");
    }

    this.module = new M_ModuleID (unmarshallcontext);
  }
  public M_Cmd_Args_PollModuleState (long flags, M_ModuleID module) {
     this();
    this.flags = flags;
    this.module = module;
  }

  public void marshall (MarshallContext marshallcontext) throws MarshallTypeError {
      marshall (marshallcontext, -1);
  }

  /**
   * Checks the tag, then the flags, and only then writes. A bad tag or bad flags therefore throws
   * before `stuffWord` puts anything into the context.
   */
  public void marshall (MarshallContext marshallcontext, int tag) throws MarshallTypeError {
    switch (tag) {
      case -1:
      case 103:
        break;
      default:
        throw new MarshallTypeError ("While marshaling variadic field " +
                                     "M_Cmd_Args_PollModuleState" + ", tag not legal value (got " +
                                     tag + ")");
    }

    // The check is repeated here because the public field and the two-argument constructor accept
    // any long, which stays unchecked until this point.
    if (this.flags < 0 ||
       0L != (this.flags & (~ 0L ^ 0xffff0000L))) {
      throw new MarshallTypeError ("Field flags of " +
                                   "M_Cmd_Args_PollModuleState" + " contains unrecognized flags");
    }
    marshallcontext.stuffWord (this.flags);

    // A null module is passed to `M_ModuleID.marshallNull` rather than rejected.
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
    // There is no null encoding for this record; a null occurrence in an enclosing structure ends
    // in `NullPointerException`.
    throw new NullPointerException ();
  }

  public static void printoutNull (PrintoutContext c) {
    throw new NullPointerException ();
  }

}

/* END OF FILE */
