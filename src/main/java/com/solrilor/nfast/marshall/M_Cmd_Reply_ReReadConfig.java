/*
 * Holds a reply that is a single flags word and converts it to and from the wire form, with the
 * constructor and marshall applying the same mask. No flag constants are defined, so printout
 * shows only the raw value.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Reply_ReReadConfig extends M_Cmd_Reply implements Marshallable {
    public long flags;

    public M_Cmd_Reply_ReReadConfig() {
    }

    public M_Cmd_Reply_ReReadConfig(UnmarshallContext unmarshallcontext) throws UnmarshallNoDataLeft, MarshallTypeError {
        flags = unmarshallcontext.pullWord();
        // Only bits 16..31 may be set; for example, 0x10000 passes and 0x1 throws. The same test
        // in marshall catches bad values stored through the field constructor.
        if (flags < 0L || ((flags & 0xffffffff0000ffffL) != 0L))
            throw new MarshallTypeError("Field flags of M_Cmd_Reply_ReReadConfig contains unrecognized flags");
    }

    public M_Cmd_Reply_ReReadConfig(long flags) {
        this();
        this.flags = flags;
    }

    public void marshall(MarshallContext marshallcontext) throws MarshallTypeError {
        marshall(marshallcontext, -1);
    }

    public void marshall(MarshallContext marshallcontext, int tag) throws MarshallTypeError {
        // -1 is passed by the one-argument overload; 164 is the only variant tag accepted.
        if (tag != -1 && tag != 164) throw new MarshallTypeError("While marshaling variadic field M_Cmd_Reply_ReReadConfig, tag not legal value (got " + tag + ")");
        if (flags < 0L || ((flags & 0xffffffff0000ffffL) != 0L))
            throw new MarshallTypeError("Field flags of M_Cmd_Reply_ReReadConfig contains unrecognized flags");
        marshallcontext.stuffWord(flags);
    }

    public void printout(PrintoutContext printoutcontext) {
        printoutcontext.print(".flags= ");
        printoutcontext.print(flags);
        printoutcontext.println("");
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
}
