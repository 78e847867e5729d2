/*
 * Holds the arguments for the command tagged 42: a module identifier, an offset word and a byte
 * block, kept in that order on the wire. The unmarshalling constructor reads the three fields in
 * sequence, and `marshall` writes them in the same sequence after a tag check. `printout` shows
 * each one under its own indent. All three fields may be null, and each null is delegated to its
 * own type's null handler.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Args_ProgrammingLoadBlock extends M_Cmd_Args implements Marshallable {
  public M_ModuleID module ;
  public M_Word offsetincipher ;
  public M_ByteBlock data ;
  public M_Cmd_Args_ProgrammingLoadBlock() {}

  public M_Cmd_Args_ProgrammingLoadBlock (UnmarshallContext unmarshallcontext) throws UnmarshallNoDataLeft,
  MarshallTypeError {
    this.module = new M_ModuleID (unmarshallcontext);
    // The offset is read as an `M_Word` between module and data. Moving this read would shift
    // every later field.
    this.offsetincipher = new M_Word (unmarshallcontext);
    this.data = new M_ByteBlock (unmarshallcontext);
  }
  public M_Cmd_Args_ProgrammingLoadBlock (M_ModuleID module, long offsetincipher, M_ByteBlock data) {
     this();
    this.module = module;
    // The raw long is wrapped in a new `M_Word`, so offsetincipher is non-null whenever this
    // constructor is used.
    this.offsetincipher = new M_Word (offsetincipher);
    this.data = data;
  }

  public void marshall (MarshallContext marshallcontext) throws MarshallTypeError {
      marshall (marshallcontext, -1);
  }

  /**
   * The tag must be -1 or 42; any other value throws before anything reaches the context.
   */
  public void marshall (MarshallContext marshallcontext, int tag) throws MarshallTypeError {
    switch (tag) {
      case -1:
      case 42:
        break;
      default:
        throw new MarshallTypeError ("While marshaling variadic field " +
                                     "M_Cmd_Args_ProgrammingLoadBlock" + ", tag not legal value (got " +
                                     tag + ")");
    }

    if (null == module) {
      M_ModuleID.marshallNull (marshallcontext);
    } else {
      module.marshall (marshallcontext);
    }
    // No field is mandatory here: null module, offset and data go to their types' `marshallNull`
    // methods in the same order they would be written.
    if (null == offsetincipher) {
      M_Word.marshallNull (marshallcontext);
    } else {
      offsetincipher.marshall (marshallcontext);
    }
    if (null == data) {
      M_ByteBlock.marshallNull (marshallcontext);
    } else {
      data.marshall (marshallcontext);
    }
  }

  /**
   * Printing follows the marshalling order, so output lines correspond field for field with the
   * wire layout.
   */
  public void printout (PrintoutContext context) {
    context.pushIndent (".module");
    if (null == module) {
      M_ModuleID.printoutNull (context);
    } else {
      module.printout (context);
    }
    context.popIndent ();
    context.pushIndent (".offsetincipher");
    if (null == offsetincipher) {
      M_Word.printoutNull (context);
    } else {
      offsetincipher.printout (context);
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
    // A null reference of this type cannot be marshalled; the `NullPointerException` reports that
    // to the caller.
    throw new NullPointerException ();
  }

  public static void printoutNull (PrintoutContext c) {
    throw new NullPointerException ();
  }

}

/* END OF FILE */
