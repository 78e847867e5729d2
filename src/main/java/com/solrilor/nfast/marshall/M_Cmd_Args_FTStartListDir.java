/*
 * Carries a session identifier, a directory path and a flags word for a command argument. marshall
 * serialises them in that fixed order, and the unmarshalling constructor parses them in the same
 * order. Nulls in id or dirname go to their types' marshallNull or printoutNull. Flags must lie in
 * bits 16 to 31 on both paths.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Args_FTStartListDir extends M_Cmd_Args implements Marshallable
{
    public M_Cmd_Args_FTStartListDir()
    {
    }
    public M_FTSessionID id;
    public M_PathName dirname;
    public long flags;

    public M_Cmd_Args_FTStartListDir(UnmarshallContext msg)
    	throws UnmarshallNoDataLeft,MarshallTypeError
    {
        this.id = new M_FTSessionID(msg);
        this.dirname = new M_PathName(msg);
        this.flags = msg.pullWord();
        // Example: 0x00020000 has only bit 17 set and passes; 0x00000010 has bit 4 set and throws
        // MarshallTypeError.
        if(this.flags < 0 || (this.flags & ~0xffff0000L) != 0) throw new MarshallTypeError("Field flags of M_Cmd_Args_FTStartListDir contains unrecognized flags");
    }

    public M_Cmd_Args_FTStartListDir(M_FTSessionID id, M_PathName dirname, long flags)
    {
        this();
        this.id = id;
        this.dirname = dirname;
        this.flags = flags;
    }

    public void marshall(MarshallContext msg) throws MarshallTypeError
    {
        marshall(msg, -1);
    }

    public void marshall(MarshallContext msg, int tag) throws MarshallTypeError
    {
        // Only -1 or 159 are accepted.
        if(tag != -1 && tag != 159) throw new MarshallTypeError("While marshaling variadic field M_Cmd_Args_FTStartListDir, tag not legal value (got " + tag + ")");
        // The three fields are written as id, dirname, flags; changing this order would break
        // round trips through the constructor above.
        if(null == this.id) M_FTSessionID.marshallNull(msg);
        else this.id.marshall(msg);
        if(null == this.dirname) M_PathName.marshallNull(msg);
        else this.dirname.marshall(msg);
        // Checked last, so id and dirname are already in msg if this throws.
        if(this.flags < 0 || (this.flags & ~0xffff0000L) != 0) throw new MarshallTypeError("Field flags of M_Cmd_Args_FTStartListDir contains unrecognized flags");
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
        msg.pushIndent(".dirname");
        if(null == this.dirname) M_PathName.printoutNull(msg);
        else this.dirname.printout(msg);
        msg.popIndent();
        // Flags are shown as the raw number only; no bits are named for this command.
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

/* EOF M_Cmd_Args_FTStartListDir.java */
