/*
 * Builds, reads and writes the argument record for the command tagged 187. The fields are a module
 * identifier, a flags word, an option word and a byte block, always in that order. The
 * unmarshalling constructor and `marshall` follow the same sequence and share the same flags mask.
 * `printout` walks the fields in that order too, printing flags inline between indented sections.
 * Null module, option or data are delegated to their own types' null handlers rather than
 * rejected.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Args_ProductionSetup extends M_Cmd_Args implements Marshallable {
  public M_ModuleID module ;
  public long flags ;
  public M_Word option ;
  public M_ByteBlock data ;
  public M_Cmd_Args_ProductionSetup() {}

  public M_Cmd_Args_ProductionSetup (UnmarshallContext unmarshallcontext) throws UnmarshallNoDataLeft,
  MarshallTypeError {
    // Field order must match `marshall` exactly, since each read advances the same shared context
    // position.
    this.module = new M_ModuleID (unmarshallcontext);
    this.flags = unmarshallcontext.pullWord ();
    // Only bits 16 to 31 may be set. For example, 0x00020000 passes, while 0x8 fails because bit 3
    // lies inside the mask `~0L ^ 0xffff0000L`.
    if (this.flags < 0 ||
       0L != (this.flags & (~ 0L ^ 0xffff0000L))) {
      throw new MarshallTypeError ("Field flags of " +
                                   "M_Cmd_Args_ProductionSetup" + " contains unrecognized flags");
    }

    this.option = new M_Word (unmarshallcontext);
    this.data = new M_ByteBlock (unmarshallcontext);
  }
  public M_Cmd_Args_ProductionSetup (M_ModuleID module, long flags, long option, M_ByteBlock data) {
     this();
    this.module = module;
    this.flags = flags;
    // The raw long is wrapped in a new `M_Word`, so option is never null after this constructor.
    // It can only be null through the no-argument constructor or direct assignment.
    this.option = new M_Word (option);
    this.data = data;
  }

  public void marshall (MarshallContext marshallcontext) throws MarshallTypeError {
      marshall (marshallcontext, -1);
  }

  /**
   * Accepts -1 or 187 as the tag; anything else throws before any output.
   */
  public void marshall (MarshallContext marshallcontext, int tag) throws MarshallTypeError {
    switch (tag) {
      case -1:
      case 187:
        break;
      default:
        throw new MarshallTypeError ("While marshaling variadic field " +
                                     "M_Cmd_Args_ProductionSetup" + ", tag not legal value (got " +
                                     tag + ")");
    }

    if (null == module) {
      M_ModuleID.marshallNull (marshallcontext);
    } else {
      module.marshall (marshallcontext);
    }
    // Flags are checked only after the module has been written. Bad flags therefore throw with the
    // module's encoding already in the context.
    if (this.flags < 0 ||
       0L != (this.flags & (~ 0L ^ 0xffff0000L))) {
      throw new MarshallTypeError ("Field flags of " +
                                   "M_Cmd_Args_ProductionSetup" + " contains unrecognized flags");
    }
    marshallcontext.stuffWord (this.flags);

    // A null option goes to `M_Word.marshallNull`, and a null data block goes to
    // `M_ByteBlock.marshallNull` below.
    if (null == option) {
      M_Word.marshallNull (marshallcontext);
    } else {
      option.marshall (marshallcontext);
    }
    if (null == data) {
      M_ByteBlock.marshallNull (marshallcontext);
    } else {
      data.marshall (marshallcontext);
    }
  }

  /**
   * Every sub-record gets its own push/pop indent pair; flags is a bare long, so it is printed
   * directly at the current level.
   */
  public void printout (PrintoutContext context) {
    context.pushIndent (".module");
    if (null == module) {
      M_ModuleID.printoutNull (context);
    } else {
      module.printout (context);
    }
    context.popIndent ();
    context.print (".flags= ");
    context.print (flags);
    context.println ("");
    context.pushIndent (".option");
    if (null == option) {
      M_Word.printoutNull (context);
    } else {
      option.printout (context);
    }
    context.popIndent ();
    context.pushIndent (".data");
    if (null == data) {
      M_ByteBlock.printoutNull (context);
    } else {
      data.printout (context);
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
    // This type has no encoding for null, so a null reference in an enclosing record ends here
    // with `NullPointerException`.
    throw new NullPointerException ();
  }

  public static void printoutNull (PrintoutContext c) {
    throw new NullPointerException ();
  }

}

/* END OF FILE */
