/*
 * Pairs a file-transfer identifier with a flags word. Both are read and written in that order, id
 * first. Flags are limited to bits 16 to 31 on both paths. printout dumps id indented and flags as
 * a number.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Args_FTListDir extends M_Cmd_Args implements Marshallable
{
    public M_Cmd_Args_FTListDir()
    {
    }
    public M_FileTransferID id;
    public long flags;

    public M_Cmd_Args_FTListDir(UnmarshallContext msg)
    	throws UnmarshallNoDataLeft,MarshallTypeError
    {
        this.id = new M_FileTransferID(msg);
        this.flags = msg.pullWord();
        // Only bits 16 to 31 may be set, so 0xffff0000 passes while 0x8000 or any negative value
        // throws MarshallTypeError.
        if(this.flags < 0 || (this.flags & ~0xffff0000L) != 0) throw new MarshallTypeError("Field flags of M_Cmd_Args_FTListDir contains unrecognized flags");
    }

    public M_Cmd_Args_FTListDir(M_FileTransferID id, long flags)
    {
        this();
        this.id = id;
        this.flags = flags;
    }

    public void marshall(MarshallContext msg) throws MarshallTypeError
    {
        marshall(msg, -1);
    }

    public void marshall(MarshallContext msg, int tag) throws MarshallTypeError
    {
        // Accepts -1, passed by the one-argument overload, or 160.
        if(tag != -1 && tag != 160) throw new MarshallTypeError("While marshaling variadic field M_Cmd_Args_FTListDir, tag not legal value (got " + tag + ")");
        // id is written before flags, matching the constructor that reads id from msg first;
        // swapping these would break round trips.
        if(null == this.id) M_FileTransferID.marshallNull(msg);
        else this.id.marshall(msg);
        // Same test as the unmarshalling constructor, applied to the current field value just
        // before the word is stuffed.
        if(this.flags < 0 || (this.flags & ~0xffff0000L) != 0) throw new MarshallTypeError("Field flags of M_Cmd_Args_FTListDir contains unrecognized flags");
        msg.stuffWord(this.flags);
    }

    /**
     * Always throws, so this class offers no encoding for a null instance.
     */
    public static void marshallNull(MarshallContext msg) throws MarshallTypeError
    {
        throw new NullPointerException();
    }

    public void printout(PrintoutContext msg)
    {
        msg.pushIndent(".id");
        if(null == this.id) M_FileTransferID.printoutNull(msg);
        else this.id.printout(msg);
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

/* EOF M_Cmd_Args_FTListDir.java */
