/*
 * Wraps a single word counter of remaining shares as a reply. It reads and writes the counter
 * through M_Word, and its only check of its own is on the variant tag.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Reply_ReadShare extends M_Cmd_Reply implements Marshallable {
    public M_Cmd_Reply_ReadShare() {
    }

    public M_Cmd_Reply_ReadShare(UnmarshallContext unmarshallcontext) throws UnmarshallNoDataLeft, MarshallTypeError {
        sharesleft = new M_Word(unmarshallcontext);
    }

    /**
     * The raw long is wrapped in a new M_Word; any range check belongs to that class.
     */
    public M_Cmd_Reply_ReadShare(long sharesleft) {
        this();
        this.sharesleft = new M_Word(sharesleft);
    }

    public void marshall(MarshallContext marshallcontext) throws MarshallTypeError {
        marshall(marshallcontext, -1);
    }

    public void marshall(MarshallContext marshallcontext, int tag) throws MarshallTypeError {
        // -1 comes from the one-argument overload; 30 is the only variant tag accepted.
        if (tag != -1 && tag != 30) throw new MarshallTypeError("While marshaling variadic field M_Cmd_Reply_ReadShare, tag not legal value (got " + tag + ")");
        // A null counter is passed to M_Word.marshallNull, so what happens on null is decided
        // there.
        if (sharesleft == null) M_Word.marshallNull(marshallcontext);
        else sharesleft.marshall(marshallcontext);
    }

    public void printout(PrintoutContext printoutcontext) {
        printoutcontext.pushIndent(".sharesleft");
        if (sharesleft == null) M_Word.printoutNull(printoutcontext);
        else sharesleft.printout(printoutcontext);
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
     * A null reply of this type can't be marshalled or printed; both static null handlers throw
     * NullPointerException.
     */
    public static void marshallNull(MarshallContext marshallcontext) throws MarshallTypeError {
        throw new NullPointerException();
    }

    public static void printoutNull(PrintoutContext printoutcontext) {
        throw new NullPointerException();
    }

    public M_Word sharesleft;
}
