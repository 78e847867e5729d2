/*
 * Holds a single module identifier as a command argument. The unmarshalling constructor reads the
 * module from an UnmarshallContext. marshall checks the tag and writes module. printout renders it
 * under a ".module" indent. equals, hashCode and clone delegate to MarshallContext.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Args_GetSlotList extends M_Cmd_Args implements Marshallable {
    public M_ModuleID module;

    public M_Cmd_Args_GetSlotList() {
    }

    public M_Cmd_Args_GetSlotList(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError {
        // Decodes one M_ModuleID; a decoding failure propagates without being caught.
        this.module = new M_ModuleID(c);
    }

    /**
     * A null module is accepted and reaches M_ModuleID.marshallNull or printoutNull later.
     */
    public M_Cmd_Args_GetSlotList(M_ModuleID _module) {
        this();
        this.module = _module;
    }

    public void marshall(MarshallContext c) throws MarshallTypeError {
        marshall(c, -1);
    }

    /**
     * A tag of -1 means no tag was supplied. Any other value must be exactly 28.
     */
    public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
        if (tag != -1 && tag != 28) {
            throw new MarshallTypeError("While marshaling variadic field M_Cmd_Args_GetSlotList, tag not legal value (got " + tag + ")");
        }
        // Null is handed to the M_ModuleID hook so the field is never dereferenced when empty.
        if (this.module == null) {
            M_ModuleID.marshallNull(c);
        } else {
            this.module.marshall(c);
        }
    }

    public void printout(PrintoutContext p) {
        p.pushIndent(".module");
        if (this.module == null) {
            M_ModuleID.printoutNull(p);
        } else {
            this.module.printout(p);
        }
        // popIndent balances the pushIndent above; without it, later output from an enclosing
        // printer would stay indented under ".module".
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
     * This class's own null hooks both throw NullPointerException.
     */
    public static void marshallNull(MarshallContext c) throws MarshallTypeError {
        throw new NullPointerException();
    }

    public static void printoutNull(PrintoutContext p) {
        throw new NullPointerException();
    }
}
