/*
 * Wraps one byte block as a reply. It reads and writes the block through M_ByteBlock and makes no
 * checks of its own beyond the variant tag.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Reply_SEEJob extends M_Cmd_Reply implements Marshallable {
    public M_Cmd_Reply_SEEJob() {
    }

    public M_Cmd_Reply_SEEJob(UnmarshallContext unmarshallcontext) throws UnmarshallNoDataLeft, MarshallTypeError {
        // All parsing of the block is left to the M_ByteBlock constructor.
        seereply = new M_ByteBlock(unmarshallcontext);
    }

    public M_Cmd_Reply_SEEJob(M_ByteBlock seereply) {
        this();
        this.seereply = seereply;
    }

    public void marshall(MarshallContext marshallcontext) throws MarshallTypeError {
        marshall(marshallcontext, -1);
    }

    public void marshall(MarshallContext marshallcontext, int tag) throws MarshallTypeError {
        // -1 comes from the one-argument overload; 95 is the only variant tag accepted.
        if (tag != -1 && tag != 95) throw new MarshallTypeError("While marshaling variadic field M_Cmd_Reply_SEEJob, tag not legal value (got " + tag + ")");
        // A null seereply is passed to M_ByteBlock.marshallNull instead of being dereferenced, so
        // its handling is decided there.
        if (seereply == null) M_ByteBlock.marshallNull(marshallcontext);
        else seereply.marshall(marshallcontext);
    }

    public void printout(PrintoutContext printoutcontext) {
        printoutcontext.pushIndent(".seereply");
        if (seereply == null) M_ByteBlock.printoutNull(printoutcontext);
        else seereply.printout(printoutcontext);
        printoutcontext.popIndent();
    }

    public boolean equals(Object obj) {
        return MarshallContext.equals(this, obj);
    }

    public int hashCode() {
        return MarshallContext.hashCode(this);
    }

    public Object clone() {
        return MarshallContext.clone(this);
    }

    /**
     * In contrast with the null seereply field, a null reply of this type always throws
     * NullPointerException here.
     */
    public static void marshallNull(MarshallContext marshallcontext) throws MarshallTypeError {
        throw new NullPointerException();
    }

    public static void printoutNull(PrintoutContext printoutcontext) {
        throw new NullPointerException();
    }

    public M_ByteBlock seereply;
}
