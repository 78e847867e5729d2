/*
 * Serialises the single-module argument record for the command tagged 43. Reading, writing and
 * printing each touch only the module field, in that order of operations. The tag check in
 * `marshall` is the one rule that rejects input. Equality, hashing and cloning go through the
 * shared `MarshallContext` helpers.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Args_ProgrammingEndChunk extends M_Cmd_Args implements Marshallable {
  public M_ModuleID module ;
  public M_Cmd_Args_ProgrammingEndChunk() {}

  public M_Cmd_Args_ProgrammingEndChunk (UnmarshallContext unmarshallcontext) throws UnmarshallNoDataLeft,
  MarshallTypeError {
    // Consumes one `M_ModuleID` from the context; a short or malformed stream propagates the
    // exception from that read.
    this.module = new M_ModuleID (unmarshallcontext);
  }
  public M_Cmd_Args_ProgrammingEndChunk (M_ModuleID module) {
     this();
    this.module = module;
  }

  public void marshall (MarshallContext marshallcontext) throws MarshallTypeError {
      marshall (marshallcontext, -1);
  }

  /**
   * Accepts -1 or 43. The tag is validated before output, so an illegal tag writes nothing.
   */
  public void marshall (MarshallContext marshallcontext, int tag) throws MarshallTypeError {
    switch (tag) {
      case -1:
      case 43:
        break;
      default:
        throw new MarshallTypeError ("While marshaling variadic field " +
                                     "M_Cmd_Args_ProgrammingEndChunk" + ", tag not legal value (got " +
                                     tag + ")");
    }

    // A null module is encoded by `M_ModuleID.marshallNull` instead of raising an error here.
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
    // No null encoding exists for this record, so any attempt to marshal null throws
    // `NullPointerException`.
    throw new NullPointerException ();
  }

  public static void printoutNull (PrintoutContext c) {
    throw new NullPointerException ();
  }

}

/* END OF FILE */
