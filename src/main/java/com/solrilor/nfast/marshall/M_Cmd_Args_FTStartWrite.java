/*
 * Carries a session identifier, a file path, a flags word and write parameters. The unmarshalling
 * constructor reads them in this order, and marshall writes them in the same order. Three named
 * low flag bits are allowed alongside bits 16 to 31. writeparams must be present when marshalling.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Args_FTStartWrite extends M_Cmd_Args implements Marshallable
{
    public M_Cmd_Args_FTStartWrite()
    {
    }
    public M_FTSessionID id;
    public M_PathName file;
    public long flags;
    public M_FTWriteParams writeparams;
    /**
     * flags_Append, flags_FailIfExists and flags_Sync occupy bits 0, 1 and 2, which together form
     * the 0x0007 part of the flag mask.
     */
    public final static int flags_Append = 0x0001;
    public final static int flags_FailIfExists = 0x0002;
    public final static int flags_Sync = 0x0004;

    public M_Cmd_Args_FTStartWrite(UnmarshallContext msg)
    	throws UnmarshallNoDataLeft,MarshallTypeError
    {
        this.id = new M_FTSessionID(msg);
        this.file = new M_PathName(msg);
        this.flags = msg.pullWord();
        // Allowed bits are 0 to 2 and 16 to 31, so 0x0005 (Append and Sync) passes while 0x0008
        // throws.
        if(this.flags < 0 || (this.flags & ~0xffff0007L) != 0) throw new MarshallTypeError("Field flags of M_Cmd_Args_FTStartWrite contains unrecognized flags");
        this.writeparams = new M_FTWriteParams(msg);
    }

    public M_Cmd_Args_FTStartWrite(M_FTSessionID id, M_PathName file, long flags, M_FTWriteParams writeparams)
    {
        this();
        this.id = id;
        this.file = file;
        this.flags = flags;
        this.writeparams = writeparams;
    }

    public void marshall(MarshallContext msg) throws MarshallTypeError
    {
        marshall(msg, -1);
    }

    public void marshall(MarshallContext msg, int tag) throws MarshallTypeError
    {
        // Accepts -1 or 157.
        if(tag != -1 && tag != 157) throw new MarshallTypeError("While marshaling variadic field M_Cmd_Args_FTStartWrite, tag not legal value (got " + tag + ")");
        if(null == this.id) M_FTSessionID.marshallNull(msg);
        else this.id.marshall(msg);
        if(null == this.file) M_PathName.marshallNull(msg);
        else this.file.marshall(msg);
        // Checked after id and file are stuffed and before the flags word itself is written.
        if(this.flags < 0 || (this.flags & ~0xffff0007L) != 0) throw new MarshallTypeError("Field flags of M_Cmd_Args_FTStartWrite contains unrecognized flags");
        msg.stuffWord(this.flags);
        // A null writeparams throws MarshallTypeError with id, file and flags already written,
        // instead of using a marshallNull hook.
        if(null==this.writeparams) throw new MarshallTypeError("Field writeparams of M_Cmd_Args_FTStartWrite must not be null");
        else this.writeparams.marshall(msg);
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
        // Each named bit is printed as a word before the raw number, so 0x0003 prints "Append
        // FailIfExists 3".
        if ((this.flags & flags_Append) != 0) msg.print("Append ");
        if ((this.flags & flags_FailIfExists) != 0) msg.print("FailIfExists ");
        if ((this.flags & flags_Sync) != 0) msg.print("Sync ");
        msg.print(this.flags);
        msg.println("");
        msg.pushIndent(".writeparams");
        // There is no null check here, so printout needs writeparams to be set.
        this.writeparams.printout(msg);
        msg.popIndent();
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

/* EOF M_Cmd_Args_FTStartWrite.java */
