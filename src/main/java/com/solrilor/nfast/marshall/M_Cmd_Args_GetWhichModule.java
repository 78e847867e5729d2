/*
 * Carries a single key identifier as a command argument. The unmarshalling constructor reads key.
 * marshall validates the tag and then writes key. printout shows key under a ".key" indent.
 * Equality, hashing and cloning are delegated to MarshallContext.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Args_GetWhichModule extends M_Cmd_Args implements Marshallable {
    public M_KeyID key;

    public M_Cmd_Args_GetWhichModule() {
    }

    public M_Cmd_Args_GetWhichModule(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError {
        // Reads exactly one M_KeyID; decoding errors from it pass through unchanged.
        this.key = new M_KeyID(c);
    }

    /**
     * key is stored as given, and null is allowed here.
     */
    public M_Cmd_Args_GetWhichModule(M_KeyID _key) {
        this();
        this.key = _key;
    }

    public void marshall(MarshallContext c) throws MarshallTypeError {
        marshall(c, -1);
    }

    /**
     * A tag of -1 means no tag was given. Otherwise it must be exactly 23.
     */
    public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
        if (tag != -1 && tag != 23) {
            throw new MarshallTypeError("While marshaling variadic field M_Cmd_Args_GetWhichModule, tag not legal value (got " + tag + ")");
        }
        // A null key is routed to M_KeyID.marshallNull rather than dereferenced; printout handles
        // null the same way through printoutNull.
        if (this.key == null) {
            M_KeyID.marshallNull(c);
        } else {
            this.key.marshall(c);
        }
    }

    public void printout(PrintoutContext p) {
        p.pushIndent(".key");
        if (this.key == null) {
            M_KeyID.printoutNull(p);
        } else {
            this.key.printout(p);
        }
        // Closes the ".key" indent so output after this structure returns to the caller's level.
        p.popIndent();
    }

    public boolean equals(Object o) {
        return MarshallContext.equals(this, o);
    }

    public int hashCode() {
        return MarshallContext.hashCode(this);
    }

    public Object clone() {
        return MarshallContext.clone(this);
    }

    /**
     * Both static null hooks of this class throw NullPointerException, so a null instance of it
     * cannot be written or printed.
     */
    public static void marshallNull(MarshallContext c) throws MarshallTypeError {
        throw new NullPointerException();
    }

    public static void printoutNull(PrintoutContext p) {
        throw new NullPointerException();
    }
}
