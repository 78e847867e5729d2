/*
 * Carries a session identifier, a file path and a flags word, written and read in that order. The
 * one named flag bit, StartAtEnd, is allowed alongside bits 16 to 31. printout names that bit,
 * when set, before the raw number.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Args_FTStartRead extends M_Cmd_Args implements Marshallable
{
    public M_Cmd_Args_FTStartRead()
    {
    }
    public M_FTSessionID id;
    public M_PathName file;
    public long flags;
    /**
     * Bit 0 of flags, the only low bit the flag checks accept.
     */
    public final static int flags_StartAtEnd = 0x0001;

    public M_Cmd_Args_FTStartRead(UnmarshallContext msg)
    	throws UnmarshallNoDataLeft,MarshallTypeError
    {
        this.id = new M_FTSessionID(msg);
        this.file = new M_PathName(msg);
        this.flags = msg.pullWord();
        // Mask 0xffff0001 allows bit 0 and bits 16 to 31, so 0x00010001 passes and 0x00000002
        // fails.
        if(this.flags < 0 || (this.flags & ~0xffff0001L) != 0) throw new MarshallTypeError("Field flags of M_Cmd_Args_FTStartRead contains unrecognized flags");
    }

    public M_Cmd_Args_FTStartRead(M_FTSessionID id, M_PathName file, long flags)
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
        // Accepts -1 or 155.
        if(tag != -1 && tag != 155) throw new MarshallTypeError("While marshaling variadic field M_Cmd_Args_FTStartRead, tag not legal value (got " + tag + ")");
        // Order id, file, flags mirrors the unmarshalling constructor and must stay aligned with
        // it.
        if(null == this.id) M_FTSessionID.marshallNull(msg);
        else this.id.marshall(msg);
        if(null == this.file) M_PathName.marshallNull(msg);
        else this.file.marshall(msg);
        // Runs after id and file are written, using the same mask as the reader.
        if(this.flags < 0 || (this.flags & ~0xffff0001L) != 0) throw new MarshallTypeError("Field flags of M_Cmd_Args_FTStartRead contains unrecognized flags");
        msg.stuffWord(this.flags);
    }

    public static void marshallNull(MarshallContext msg) throws MarshallTypeError
    {
        throw new NullPointerException();
    }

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
        // With flags 0x0001 this prints "StartAtEnd 1"; other set bits appear only in the number.
        if ((this.flags & flags_StartAtEnd) != 0) msg.print("StartAtEnd ");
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

/* EOF M_Cmd_Args_FTStartRead.java */
