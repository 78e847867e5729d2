/*
 * Carries a flags word, a host service name and a module identifier as a command argument. The
 * fields travel in a fixed order: flags, then name, then module. Both the unmarshalling
 * constructor and marshall follow that order, and printout does too. flags is checked against the
 * same bit rule on both paths. equals, hashCode and clone delegate to MarshallContext.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Args_GetPublishedObject extends M_Cmd_Args implements Marshallable {
    public long flags;
    public M_HostServiceName name;
    public M_ModuleID module;

    public M_Cmd_Args_GetPublishedObject() {
    }

    public M_Cmd_Args_GetPublishedObject(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError {
        // flags is the first field on the wire, and it is validated before name or module is read.
        this.flags = c.pullWord();
        // The mask ~0xffff0000L lets through only bits 16 to 31. As an example, 0x00030000 gives 0
        // and passes, while 0x00000002 gives 2 and throws. A negative word also throws.
        if (this.flags < 0 || (this.flags & ~0xffff0000L) != 0) {
            throw new MarshallTypeError("Field flags of M_Cmd_Args_GetPublishedObject contains unrecognized flags");
        }
        // name and module are read back to back after the flags check; errors from their
        // constructors propagate unchanged.
        this.name = new M_HostServiceName(c);
        this.module = new M_ModuleID(c);
    }

    /**
     * Accepts any values; the flags rule is applied only at marshall time, and null name or module
     * is tolerated.
     */
    public M_Cmd_Args_GetPublishedObject(long _flags, M_HostServiceName _name, M_ModuleID _module) {
        this();
        this.flags = _flags;
        this.name = _name;
        this.module = _module;
    }

    public void marshall(MarshallContext c) throws MarshallTypeError {
        marshall(c, -1);
    }

    public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
        // A tag of -1 means no tag was given. Otherwise it must be exactly 163.
        if (tag != -1 && tag != 163) {
            throw new MarshallTypeError("While marshaling variadic field M_Cmd_Args_GetPublishedObject, tag not legal value (got " + tag + ")");
        }
        // Validation comes before stuffWord, so a rejected flags value means nothing of this
        // structure is written after the tag check.
        if (this.flags < 0 || (this.flags & ~0xffff0000L) != 0) {
            throw new MarshallTypeError("Field flags of M_Cmd_Args_GetPublishedObject contains unrecognized flags");
        }
        c.stuffWord(this.flags);
        // Each nullable field goes to its own type's marshallNull hook rather than being
        // dereferenced.
        if (this.name == null) {
            M_HostServiceName.marshallNull(c);
        } else {
            this.name.marshall(c);
        }
        if (this.module == null) {
            M_ModuleID.marshallNull(c);
        } else {
            this.module.marshall(c);
        }
    }

    public void printout(PrintoutContext p) {
        p.print(".flags= ");
        p.print(this.flags);
        p.println("");
        // Each sub-structure gets its own pushIndent/popIndent pair, so the labels ".name" and
        // ".module" prefix only their own output.
        p.pushIndent(".name");
        if (this.name == null) {
            M_HostServiceName.printoutNull(p);
        } else {
            this.name.printout(p);
        }
        p.popIndent();
        p.pushIndent(".module");
        if (this.module == null) {
            M_ModuleID.printoutNull(p);
        } else {
            this.module.printout(p);
        }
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
     * Both hooks of this type throw NullPointerException rather than encoding or printing a null.
     */
    public static void marshallNull(MarshallContext c) throws MarshallTypeError {
        throw new NullPointerException();
    }

    public static void printoutNull(PrintoutContext p) {
        throw new NullPointerException();
    }
}
