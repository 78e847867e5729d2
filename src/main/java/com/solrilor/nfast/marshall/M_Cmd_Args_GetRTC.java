/*
 * Converts a module identifier and a flags word between objects and the wire. module comes first,
 * then flags, on both the read path and the write path. Unlike the other flag checks, this one
 * accepts no bits at all. printout lists module under an indent, then a ".flags= " line. equals,
 * hashCode and clone are delegated to MarshallContext.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Args_GetRTC extends M_Cmd_Args implements Marshallable {
    public M_ModuleID module;
    public long flags;

    public M_Cmd_Args_GetRTC() {
    }

    public M_Cmd_Args_GetRTC(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError {
        this.module = new M_ModuleID(c);
        // The flags word is read only after module has decoded successfully.
        this.flags = c.pullWord();
        // ~0L has every bit set, so flags & ~0L equals flags itself. The test therefore passes
        // only when flags is 0. For example, 0 passes, while 4 gives 4 and is rejected, and
        // negatives fail the first test.
        if (this.flags < 0 || (this.flags & ~0L) != 0) {
            throw new MarshallTypeError("Field flags of M_Cmd_Args_GetRTC contains unrecognized flags");
        }
    }

    /**
     * flags is stored unchecked. Any non-zero value makes marshall throw.
     */
    public M_Cmd_Args_GetRTC(M_ModuleID _module, long _flags) {
        this();
        this.module = _module;
        this.flags = _flags;
    }

    public void marshall(MarshallContext c) throws MarshallTypeError {
        marshall(c, -1);
    }

    public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
        // A tag of -1 means no tag was given. Otherwise it must be exactly 92.
        if (tag != -1 && tag != 92) {
            throw new MarshallTypeError("While marshaling variadic field M_Cmd_Args_GetRTC, tag not legal value (got " + tag + ")");
        }
        if (this.module == null) {
            M_ModuleID.marshallNull(c);
        } else {
            this.module.marshall(c);
        }
        // The same zero-only rule as decoding is applied before stuffWord, because the field is
        // public.
        if (this.flags < 0 || (this.flags & ~0L) != 0) {
            throw new MarshallTypeError("Field flags of M_Cmd_Args_GetRTC contains unrecognized flags");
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
     * This class's static null hooks throw NullPointerException.
     */
    public static void marshallNull(MarshallContext c) throws MarshallTypeError {
        throw new NullPointerException();
    }

    public static void printoutNull(PrintoutContext p) {
        throw new NullPointerException();
    }
}
