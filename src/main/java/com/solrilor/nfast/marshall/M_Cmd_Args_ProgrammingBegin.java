/*
 * Represents the arguments of the command tagged 40. The fields are a module identifier, two key
 * hashes, a hash, a byte block and a ciphertext, written in declaration order. The unmarshalling
 * constructor reads them in that same order. `marshall` lets only module and sd be null, throwing
 * `MarshallTypeError` for a missing hkfi, hkfc, sdhash or sig. `printout` likewise null-checks
 * only module and sd, so the other four must be set before printing.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Args_ProgrammingBegin extends M_Cmd_Args implements Marshallable {
  public M_ModuleID module ;
  public M_KeyHash hkfi ;
  public M_KeyHash hkfc ;
  public M_Hash sdhash ;
  public M_ByteBlock sd ;
  public M_CipherText sig ;
  public M_Cmd_Args_ProgrammingBegin() {}

  public M_Cmd_Args_ProgrammingBegin (UnmarshallContext unmarshallcontext) throws UnmarshallNoDataLeft,
  MarshallTypeError {
    // Each constructor call consumes its field from the shared context in turn. Reordering these
    // lines would misread every later field.
    this.module = new M_ModuleID (unmarshallcontext);
    this.hkfi = new M_KeyHash (unmarshallcontext);
    this.hkfc = new M_KeyHash (unmarshallcontext);
    this.sdhash = new M_Hash (unmarshallcontext);
    this.sd = new M_ByteBlock (unmarshallcontext);
    this.sig = new M_CipherText (unmarshallcontext);
  }
  /**
   * Stores the references as given, with no null checks; required fields are only enforced when
   * `marshall` runs.
   */
  public M_Cmd_Args_ProgrammingBegin (M_ModuleID module, M_KeyHash hkfi, M_KeyHash hkfc, M_Hash sdhash, M_ByteBlock sd, M_CipherText sig) {
     this();
    this.module = module;
    this.hkfi = hkfi;
    this.hkfc = hkfc;
    this.sdhash = sdhash;
    this.sd = sd;
    this.sig = sig;
  }

  public void marshall (MarshallContext marshallcontext) throws MarshallTypeError {
      marshall (marshallcontext, -1);
  }

  /**
   * Only -1 or 40 is a legal tag; others throw before anything is written.
   */
  public void marshall (MarshallContext marshallcontext, int tag) throws MarshallTypeError {
    switch (tag) {
      case -1:
      case 40:
        break;
      default:
        throw new MarshallTypeError ("While marshaling variadic field " +
                                     "M_Cmd_Args_ProgrammingBegin" + ", tag not legal value (got " +
                                     tag + ")");
    }

    // Module is optional: null is delegated to `M_ModuleID.marshallNull`.
    if (null == module) {
      M_ModuleID.marshallNull (marshallcontext);
    } else {
      module.marshall (marshallcontext);
    }
    // Each required field is checked just before it is written. A null hkfc, sdhash or sig
    // therefore throws after the earlier fields are already in the context.
    if (null == hkfi) {
      throw new MarshallTypeError ("Field hkfi of " +
                                   "M_Cmd_Args_ProgrammingBegin" + " must not be null");
    }
    hkfi.marshall (marshallcontext);
    if (null == hkfc) {
      throw new MarshallTypeError ("Field hkfc of " +
                                   "M_Cmd_Args_ProgrammingBegin" + " must not be null");
    }
    hkfc.marshall (marshallcontext);
    if (null == sdhash) {
      throw new MarshallTypeError ("Field sdhash of " +
                                   "M_Cmd_Args_ProgrammingBegin" + " must not be null");
    }
    sdhash.marshall (marshallcontext);
    // sd is the one optional field after module; null goes to `M_ByteBlock.marshallNull`.
    if (null == sd) {
      M_ByteBlock.marshallNull (marshallcontext);
    } else {
      sd.marshall (marshallcontext);
    }
    // sig is last and required. A null sig is only detected after every other field has been
    // marshalled.
    if (null == sig) {
      throw new MarshallTypeError ("Field sig of " +
                                   "M_Cmd_Args_ProgrammingBegin" + " must not be null");
    }
    sig.marshall (marshallcontext);
  }

  /**
   * The null-checked branches match the two fields `marshall` lets be null; the remaining fields
   * are printed directly.
   */
  public void printout (PrintoutContext context) {
    context.pushIndent (".module");
    if (null == module) {
      M_ModuleID.printoutNull (context);
    } else {
      module.printout (context);
    }
    context.popIndent ();
    context.pushIndent (".hkfi");
    hkfi.printout (context);
    context.popIndent ();
    context.pushIndent (".hkfc");
    hkfc.printout (context);
    context.popIndent ();
    context.pushIndent (".sdhash");
    sdhash.printout (context);
    context.popIndent ();
    context.pushIndent (".sd");
    if (null == sd) {
      M_ByteBlock.printoutNull (context);
    } else {
      sd.printout (context);
    }
    context.popIndent ();
    context.pushIndent (".sig");
    sig.printout (context);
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
    // A null record of this type cannot be encoded; the `NullPointerException` is the only
    // outcome.
    throw new NullPointerException ();
  }

  public static void printoutNull (PrintoutContext c) {
    throw new NullPointerException ();
  }

}

/* END OF FILE */
