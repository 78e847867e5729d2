/*
 * Pairs a module identifier with a flags word for a command argument. The unmarshalling
 * constructor reads module and then flags. marshall checks the tag, writes module, validates flags
 * and writes it. printout mirrors that order. The decode order and the encode order must stay
 * identical. Object identity operations (equals, hashCode, clone) are delegated to
 * MarshallContext.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Args_GetMonitorLoaderState extends M_Cmd_Args implements Marshallable {
    public M_ModuleID module;
    public long flags;

    public M_Cmd_Args_GetMonitorLoaderState() {
    }

    public M_Cmd_Args_GetMonitorLoaderState(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError {
        // module is decoded first; if that fails, flags is never read.
        this.module = new M_ModuleID(c);
        this.flags = c.pullWord();
        // Only bits 16 to 31 may be set, because ~0xffff0000L clears exactly those bits before the
        // test. Worked example: 0x00800000 masks to 0 and is accepted, while 0x00000100 masks to
        // 0x100 and is rejected. Negative values fail the first test.
        if (this.flags < 0 || (this.flags & ~0xffff0000L) != 0) {
            throw new MarshallTypeError("Field flags of M_Cmd_Args_GetMonitorLoaderState contains unrecognized flags");
        }
    }

    /**
     * No validation happens here; an out-of-range flags value surfaces as a MarshallTypeError only
     * on marshall.
     */
    public M_Cmd_Args_GetMonitorLoaderState(M_ModuleID _module, long _flags) {
        this();
        this.module = _module;
        this.flags = _flags;
    }

    public void marshall(MarshallContext c) throws MarshallTypeError {
        marshall(c, -1);
    }

    public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
        // A tag of -1 means no tag was given. Otherwise it must be exactly 198.
        if (tag != -1 && tag != 198) {
            throw new MarshallTypeError("While marshaling variadic field M_Cmd_Args_GetMonitorLoaderState, tag not legal value (got " + tag + ")");
        }
        // A null module is passed to M_ModuleID.marshallNull instead of throwing here.
        if (this.module == null) {
            M_ModuleID.marshallNull(c);
        } else {
            this.module.marshall(c);
        }
        // The same flags rule as decoding, applied again because the public field may have been
        // set directly.
        if (this.flags < 0 || (this.flags & ~0xffff0000L) != 0) {
            throw new MarshallTypeError("Field flags of M_Cmd_Args_GetMonitorLoaderState contains unrecognized flags");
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
        // The indent is popped before flags is printed, so ".flags= " appears at the outer level,
        // not under ".module".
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
     * These static null hooks throw NullPointerException, so a null instance of this class cannot
     * be written or printed.
     */
    public static void marshallNull(MarshallContext c) throws MarshallTypeError {
        throw new NullPointerException();
    }

    public static void printoutNull(PrintoutContext p) {
        throw new NullPointerException();
    }
}
