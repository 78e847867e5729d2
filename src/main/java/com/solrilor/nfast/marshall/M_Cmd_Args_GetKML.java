/*
 * Wraps a single module identifier as a command argument and converts it both ways. The
 * unmarshalling constructor pulls module from the context. marshall first validates the optional
 * tag and then writes module. printout shows it indented as ".module". equals, hashCode and clone
 * all delegate to MarshallContext.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Args_GetKML extends M_Cmd_Args implements Marshallable {
    public M_ModuleID module;

    public M_Cmd_Args_GetKML() {
    }

    /**
     * Consumes exactly one M_ModuleID from c. Errors raised while decoding it propagate unchanged.
     */
    public M_Cmd_Args_GetKML(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError {
        this.module = new M_ModuleID(c);
    }

    /**
     * The value is stored as given. A null module is allowed and only reaches
     * M_ModuleID.marshallNull or printoutNull later.
     */
    public M_Cmd_Args_GetKML(M_ModuleID _module) {
        this();
        this.module = _module;
    }

    public void marshall(MarshallContext c) throws MarshallTypeError {
        marshall(c, -1);
    }

    /**
     * A tag of -1 means the caller gave no tag. Otherwise it must equal 64, or marshalling
     * stops before writing anything.
     */
    public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
        if (tag != -1 && tag != 64) {
            throw new MarshallTypeError("While marshaling variadic field M_Cmd_Args_GetKML, tag not legal value (got " + tag + ")");
        }
        // Null goes to the M_ModuleID null hook rather than to a method call on the field.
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
     * These static hooks exist so that enclosing structures can handle a null of this type, but
     * both simply throw NullPointerException.
     */
    public static void marshallNull(MarshallContext c) throws MarshallTypeError {
        throw new NullPointerException();
    }

    public static void printoutNull(PrintoutContext p) {
        throw new NullPointerException();
    }
}
