/*
 * Encodes and decodes a flags word, a physical token, an hkt value and an M_Word field named i, in
 * exactly that order on both paths. The unmarshalling constructor validates flags and then reads
 * the three structures. marshall requires token and hkt to be set, and lets i be null through
 * M_Word.marshallNull. printout follows the same field order. Equality, hashing and cloning are
 * delegated to MarshallContext.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Args_GetShareACL extends M_Cmd_Args implements Marshallable {
    public long flags;
    public M_PhysToken token;
    public M_ShortHash hkt;
    public M_Word i;

    public M_Cmd_Args_GetShareACL() {
    }

    public M_Cmd_Args_GetShareACL(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError {
        this.flags = c.pullWord();
        // The mask ~0xffff0000L leaves only bits outside 16 to 31, so any of them being set is an
        // error. For example, 0x00100000 passes, while 0x00000008 yields 8 and is rejected.
        // Negative values are rejected too.
        if (this.flags < 0 || (this.flags & ~0xffff0000L) != 0) {
            throw new MarshallTypeError("Field flags of M_Cmd_Args_GetShareACL contains unrecognized flags");
        }
        // token, hkt and i follow flags in this fixed order; marshall must write them identically.
        this.token = new M_PhysToken(c);
        this.hkt = new M_ShortHash(c);
        this.i = new M_Word(c);
    }

    /**
     * The long i is wrapped in a new M_Word here, so this constructor never leaves i null. Only
     * direct assignment can make it null.
     */
    public M_Cmd_Args_GetShareACL(long _flags, M_PhysToken _token, M_ShortHash _hkt, long _i) {
        this();
        this.flags = _flags;
        this.token = _token;
        this.hkt = _hkt;
        this.i = new M_Word(_i);
    }

    public void marshall(MarshallContext c) throws MarshallTypeError {
        marshall(c, -1);
    }

    public void marshall(MarshallContext c, int tag) throws MarshallTypeError {
        // A tag of -1 means no tag was given. Otherwise it must be exactly 139.
        if (tag != -1 && tag != 139) {
            throw new MarshallTypeError("While marshaling variadic field M_Cmd_Args_GetShareACL, tag not legal value (got " + tag + ")");
        }
        // flags is checked and written before any null test on token or hkt. A missing token
        // therefore throws only after the flags word is already in c.
        if (this.flags < 0 || (this.flags & ~0xffff0000L) != 0) {
            throw new MarshallTypeError("Field flags of M_Cmd_Args_GetShareACL contains unrecognized flags");
        }
        c.stuffWord(this.flags);
        // token and hkt are mandatory: a null in either throws MarshallTypeError instead of going
        // to a null hook. The hkt check runs only once token has been written.
        if (null == this.token) {
            throw new MarshallTypeError("Field token of M_Cmd_Args_GetShareACL must not be null");
        } else {
            this.token.marshall(c);
            if (null == this.hkt) {
                throw new MarshallTypeError("Field hkt of M_Cmd_Args_GetShareACL must not be null");
            }
            this.hkt.marshall(c);
            // i alone is optional and falls back to M_Word.marshallNull.
            if (this.i == null) {
                M_Word.marshallNull(c);
            } else {
                this.i.marshall(c);
            }
        }
    }

    public void printout(PrintoutContext p) {
        p.print(".flags= ");
        p.print(this.flags);
        p.println("");
        p.pushIndent(".token");
        // token and hkt are printed without a null check, matching marshall's rule that both must
        // be present.
        this.token.printout(p);
        p.popIndent();
        p.pushIndent(".hkt");
        this.hkt.printout(p);
        p.popIndent();
        p.pushIndent(".i");
        if (this.i == null) {
            M_Word.printoutNull(p);
        } else {
            this.i.printout(p);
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
     * The null hooks of this type throw NullPointerException.
     */
    public static void marshallNull(MarshallContext c) throws MarshallTypeError {
        throw new NullPointerException();
    }

    public static void printoutNull(PrintoutContext p) {
        throw new NullPointerException();
    }
}
