/*
 * Holds a reply made of one flags word and converts it to and from the wire form; the
 * unmarshalling constructor and marshall apply the same flag mask. printout names each set flag
 * before the raw value.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Reply_PauseForNotifications extends M_Cmd_Reply implements Marshallable {
    public long flags;

    public M_Cmd_Reply_PauseForNotifications() {
    }

    public M_Cmd_Reply_PauseForNotifications(UnmarshallContext unmarshallcontext) throws UnmarshallNoDataLeft, MarshallTypeError {
        flags = unmarshallcontext.pullWord();
        // Allowed bits are 0, 1, 2 and 16..31, and the named constants cover bits 0 to 2. For
        // example, 6 passes, while 8 hits the mask and throws.
        if (flags < 0L || ((flags & 0xffffffff0000fff8L) != 0L))
            throw new MarshallTypeError("Field flags of M_Cmd_Reply_PauseForNotifications contains unrecognized flags");
    }

    /**
     * Stores flags unchecked; the mask is applied only when marshall runs.
     */
    public M_Cmd_Reply_PauseForNotifications(long flags) {
        this();
        this.flags = flags;
    }

    public void marshall(MarshallContext marshallcontext) throws MarshallTypeError {
        marshall(marshallcontext, -1);
    }

    public void marshall(MarshallContext marshallcontext, int tag) throws MarshallTypeError {
        // -1 comes from the one-argument overload; 68 is the only variant tag accepted.
        if (tag != -1 && tag != 68) throw new MarshallTypeError("While marshaling variadic field M_Cmd_Reply_PauseForNotifications, tag not legal value (got " + tag + ")");
        if (flags < 0L || ((flags & 0xffffffff0000fff8L) != 0L))
            throw new MarshallTypeError("Field flags of M_Cmd_Reply_PauseForNotifications contains unrecognized flags");
        marshallcontext.stuffWord(flags);
    }

    public void printout(PrintoutContext printoutcontext) {
        printoutcontext.print(".flags= ");
        // For example, flags 5 prints "RequestedDelayTooShort AlreadyInProgress " followed by the
        // number.
        if ((flags & flags_RequestedDelayTooShort) != 0L) printoutcontext.print("RequestedDelayTooShort ");
        if ((flags & flags_RequestedDelayTooLong) != 0L) printoutcontext.print("RequestedDelayTooLong ");
        if ((flags & flags_AlreadyInProgress) != 0L) printoutcontext.print("AlreadyInProgress ");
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

    public static final int flags_RequestedDelayTooShort = 1;
    public static final int flags_RequestedDelayTooLong = 2;
    public static final int flags_AlreadyInProgress = 4;
}
