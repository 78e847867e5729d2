/*
 * Carries a session identifier, a file path and a flags word, read and written in that order.
 * Flags accept only bits 16 to 31 on both paths. Nulls in id or file are passed to their types'
 * marshallNull or printoutNull.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Args_FTStat extends M_Cmd_Args implements Marshallable
{
    public M_Cmd_Args_FTStat()
    {
    }
    public M_FTSessionID id;
    public M_PathName file;
    public long flags;

    public M_Cmd_Args_FTStat(UnmarshallContext msg)
    	throws UnmarshallNoDataLeft,MarshallTypeError
    {
        this.id = new M_FTSessionID(msg);
        this.file = new M_PathName(msg);
        this.flags = msg.pullWord();
        // A value of 0 passes; 0x00000100 fails because bit 8 lies outside 0xffff0000, and
        // negative values also fail.
        if(this.flags < 0 || (this.flags & ~0xffff0000L) != 0) throw new MarshallTypeError("Field flags of M_Cmd_Args_FTStat contains unrecognized flags");
    }

    public M_Cmd_Args_FTStat(M_FTSessionID id, M_PathName file, long flags)
    {
        this();
        this.id = id;
        this.file = file;
        this.flags = flags;
    }

    public void marshall(MarshallContext msg) throws MarshallTypeError
    {
        marshall(msg, -1);
    }

    public void marshall(MarshallContext msg, int tag) throws MarshallTypeError
    {
        // Accepts -1 or 173.
        if(tag != -1 && tag != 173) throw new MarshallTypeError("While marshaling variadic field M_Cmd_Args_FTStat, tag not legal value (got " + tag + ")");
        // The write order id, file, flags must stay aligned with the reads in the unmarshalling
        // constructor.
        if(null == this.id) M_FTSessionID.marshallNull(msg);
        else this.id.marshall(msg);
        if(null == this.file) M_PathName.marshallNull(msg);
        else this.file.marshall(msg);
        // Applied to the current field, so a value changed after construction is caught before the
        // flags word is written.
        if(this.flags < 0 || (this.flags & ~0xffff0000L) != 0) throw new MarshallTypeError("Field flags of M_Cmd_Args_FTStat contains unrecognized flags");
        msg.stuffWord(this.flags);
    }

    /**
     * Always throws NullPointerException, so this class offers no encoding for a null instance.
     */
    public static void marshallNull(MarshallContext msg) throws MarshallTypeError
    {
        throw new NullPointerException();
    }

    /**
     * Labels each nested field with pushIndent and shows flags only as a raw number.
     */
    public void printout(PrintoutContext msg)
    {
        msg.pushIndent(".id");
        if(null == this.id) M_FTSessionID.printoutNull(msg);
        else this.id.printout(msg);
        msg.popIndent();
        msg.pushIndent(".file");
        if(null == this.file) M_PathName.printoutNull(msg);
        else this.file.printout(msg);
        msg.popIndent();
        msg.print(".flags= ");
        msg.print(this.flags);
        msg.println("");
    }

    public static void printoutNull(PrintoutContext msg)
    {
        throw new NullPointerException();
    }

    public boolean equals(Object other)
    {
        return MarshallContext.equals (this, other);
    }

    public int hashCode()
    {
        return MarshallContext.hashCode (this);
    }

    public Object clone()
    {
        return MarshallContext.clone (this);
    }

}

/* EOF M_Cmd_Args_FTStat.java */
