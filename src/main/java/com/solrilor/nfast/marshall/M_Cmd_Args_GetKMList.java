/*
 * Holds a module identifier plus a flags word, and converts them between objects and the wire.
 * Decoding reads module and then flags, and encoding writes them in the same order, so the two
 * must change together. Both directions apply the same flags rule, and printout shows module
 * indented, followed by a ".flags= " line. equals, hashCode and clone go through MarshallContext.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Args_GetKMList extends M_Cmd_Args implements Marshallable {
    public M_ModuleID module;
    public long flags;

    public M_Cmd_Args_GetKMList() {
    }

    public M_Cmd_Args_GetKMList(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError {
        this.module = new M_ModuleID(c);
        // The flags word is read right after module, so the wire order is module then flags.
        this.flags = c.pullWord();
        // Only bits 16 to 31 may be set: the mask ~0xffff0000L keeps every other bit, and any of
        // them being set makes the result non-zero. For example, 0x00010000 masks to 0 and passes,
        // while 0x00000001 masks to 1 and is rejected. Negative values are refused too.
        if (this.flags < 0 || (this.flags & ~0xffff0000L) != 0) {
            throw new MarshallTypeError("Field flags of M_Cmd_Args_GetKMList contains unrecognized flags");
        }
    }

    /**
     * Nothing is validated here; a bad flags value is caught only when marshall runs.
     */
    public M_Cmd_Args_GetKMList(M_ModuleID _module, long _flags) {
        this();
        this.module = _module;
        this.flags = _flags;
    }

    public void marshall(MarshallContext c) throws MarshallTypeError {
        marshall(c, -1);
    }

    public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
        // A tag of -1 means no tag was given. Otherwise it must be exactly 49.
        if (tag != -1 && tag != 49) {
            throw new MarshallTypeError("While marshaling variadic field M_Cmd_Args_GetKMList, tag not legal value (got " + tag + ")");
        }
        if (this.module == null) {
            M_ModuleID.marshallNull(c);
        } else {
            this.module.marshall(c);
        }
        // The check is repeated because the public field can hold anything after construction. A
        // value that fails it is never passed to stuffWord.
        if (this.flags < 0 || (this.flags & ~0xffff0000L) != 0) {
            throw new MarshallTypeError("Field flags of M_Cmd_Args_GetKMList contains unrecognized flags");
        }
        c.stuffWord(this.flags);
    }

    public void printout(PrintoutContext p) {
        p.pushIndent(".module");
        if (this.module == null) {
            M_ModuleID.printoutNull(p);
        } else {
            this.module.printout(p);
        }
        p.popIndent();
        p.print(".flags= ");
        p.print(this.flags);
        p.println("");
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
     * This type's own null hooks throw NullPointerException, unlike the M_ModuleID hooks used
     * above.
     */
    public static void marshallNull(MarshallContext c) throws MarshallTypeError {
        throw new NullPointerException();
    }

    public static void printoutNull(PrintoutContext p) {
        throw new NullPointerException();
    }
}
