/*
 * Wraps one byte block as a reply. It reads and writes the block through M_ByteBlock and makes no
 * checks of its own beyond the variant tag.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Reply_RemoveSoftToken extends M_Cmd_Reply implements Marshallable {
    public M_Cmd_Reply_RemoveSoftToken() {
    }

    public M_Cmd_Reply_RemoveSoftToken(UnmarshallContext unmarshallcontext) throws UnmarshallNoDataLeft, MarshallTypeError {
        // All parsing of the block is left to the M_ByteBlock constructor.
        data = new M_ByteBlock(unmarshallcontext);
    }

    public M_Cmd_Reply_RemoveSoftToken(M_ByteBlock data) {
        this();
        this.data = data;
    }

    public void marshall(MarshallContext marshallcontext) throws MarshallTypeError {
        marshall(marshallcontext, -1);
    }

    public void marshall(MarshallContext marshallcontext, int tag) throws MarshallTypeError {
        // -1 comes from the one-argument overload; 59 is the only variant tag accepted.
        if (tag != -1 && tag != 59) throw new MarshallTypeError("While marshaling variadic field M_Cmd_Reply_RemoveSoftToken, tag not legal value (got " + tag + ")");
        // A null data field is passed to M_ByteBlock.marshallNull instead of being dereferenced,
        // so its handling is decided there.
        if (data == null) M_ByteBlock.marshallNull(marshallcontext);
        else data.marshall(marshallcontext);
    }

    public void printout(PrintoutContext printoutcontext) {
        printoutcontext.pushIndent(".data");
        if (data == null) M_ByteBlock.printoutNull(printoutcontext);
        else data.printout(printoutcontext);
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
     * In contrast with the null data field, a null reply of this type always throws
     * NullPointerException here.
     */
    public static void marshallNull(MarshallContext marshallcontext) throws MarshallTypeError {
        throw new NullPointerException();
    }

    public static void printoutNull(PrintoutContext printoutcontext) {
        throw new NullPointerException();
    }

    public M_ByteBlock data;
}
