/*
 * Encodes and decodes a flags word followed by a key identifier named idkt. The unmarshalling
 * constructor reads flags, validates it, and then reads idkt. marshall writes the two fields in
 * that same order after checking the tag. printout lists ".flags= " first, then idkt under an
 * indent. Equality, hashing and cloning are delegated to MarshallContext.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Args_GetLogicalTokenInfoEx extends M_Cmd_Args implements Marshallable {
    public long flags;
    public M_KeyID idkt;

    public M_Cmd_Args_GetLogicalTokenInfoEx() {
    }

    public M_Cmd_Args_GetLogicalTokenInfoEx(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError {
        // Here flags comes first on the wire, before idkt, which is the reverse of the
        // module-first argument types.
        this.flags = c.pullWord();
        // The mask ~0xffff0000L admits only bits 16 to 31. For example, 0x00020000 passes, while
        // 0x00000010 leaves 0x10 after masking and is refused. Negative words are refused as well.
        if (this.flags < 0 || (this.flags & ~0xffff0000L) != 0) {
            throw new MarshallTypeError("Field flags of M_Cmd_Args_GetLogicalTokenInfoEx contains unrecognized flags");
        }
        // idkt is read only after flags has passed the check, so a bad flags word stops decoding
        // before any key data is consumed.
        this.idkt = new M_KeyID(c);
    }

    /**
     * Stores the arguments unchecked; the flags rule is enforced only when encoding or decoding.
     */
    public M_Cmd_Args_GetLogicalTokenInfoEx(long _flags, M_KeyID _idkt) {
        this();
        this.flags = _flags;
        this.idkt = _idkt;
    }

    public void marshall(MarshallContext c) throws MarshallTypeError {
        marshall(c, -1);
    }

    public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
        // A tag of -1 means no tag was given. Any other value must be 138.
        if (tag != -1 && tag != 138) {
            throw new MarshallTypeError("While marshaling variadic field M_Cmd_Args_GetLogicalTokenInfoEx, tag not legal value (got " + tag + ")");
        }
        // The same bit rule as decoding is applied before stuffWord, so a rejected value never
        // reaches c.
        if (this.flags < 0 || (this.flags & ~0xffff0000L) != 0) {
            throw new MarshallTypeError("Field flags of M_Cmd_Args_GetLogicalTokenInfoEx contains unrecognized flags");
        }
        c.stuffWord(this.flags);
        // A null idkt is delegated to M_KeyID.marshallNull rather than dereferenced.
        if (this.idkt == null) {
            M_KeyID.marshallNull(c);
        } else {
            this.idkt.marshall(c);
        }
    }

    public void printout(PrintoutContext p) {
        p.print(".flags= ");
        p.print(this.flags);
        p.println("");
        p.pushIndent(".idkt");
        if (this.idkt == null) {
            M_KeyID.printoutNull(p);
        } else {
            this.idkt.printout(p);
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
     * Both null hooks of this type throw NullPointerException.
     */
    public static void marshallNull(MarshallContext c) throws MarshallTypeError {
        throw new NullPointerException();
    }

    public static void printoutNull(PrintoutContext p) {
        throw new NullPointerException();
    }
}
