/*
 * Holds a flags word and a client identifier for a command argument. The unmarshalling constructor
 * reads them in that order from an UnmarshallContext, and marshall writes them in the same order
 * to a MarshallContext. Both directions check flags. printout writes an indented, labelled dump
 * with flags shown as a plain number.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Args_ExistingClient extends M_Cmd_Args implements Marshallable
{
    public M_Cmd_Args_ExistingClient()
    {
    }
    public long flags;
    public M_ClientID client;

    public M_Cmd_Args_ExistingClient(UnmarshallContext msg)
    	throws UnmarshallNoDataLeft,MarshallTypeError
    {
        this.flags = msg.pullWord();
        // The mask ~0x0000L keeps every bit, so any nonzero flags value, such as 1, is rejected;
        // only 0 is accepted.
        if(this.flags < 0 || (this.flags & ~0x0000L) != 0) throw new MarshallTypeError("Field flags of M_Cmd_Args_ExistingClient contains unrecognized flags");
        this.client = new M_ClientID(msg);
    }

    public M_Cmd_Args_ExistingClient(long flags, M_ClientID client)
    {
        this();
        this.flags = flags;
        this.client = client;
    }

    public void marshall(MarshallContext msg) throws MarshallTypeError
    {
        marshall(msg, -1);
    }

    public void marshall(MarshallContext msg, int tag) throws MarshallTypeError
    {
        // Only -1, from the overload above, or 22 are valid tags.
        if(tag != -1 && tag != 22) throw new MarshallTypeError("While marshaling variadic field M_Cmd_Args_ExistingClient, tag not legal value (got " + tag + ")");
        // Rechecked here because the public field may have changed after construction; a rejected
        // value throws before the word is stuffed.
        if(this.flags < 0 || (this.flags & ~0x0000L) != 0) throw new MarshallTypeError("Field flags of M_Cmd_Args_ExistingClient contains unrecognized flags");
        msg.stuffWord(this.flags);
        // A null client throws MarshallTypeError rather than going through a marshallNull hook;
        // the flags word is already in msg at this point.
        if(null==this.client) throw new MarshallTypeError("Field client of M_Cmd_Args_ExistingClient must not be null");
        else this.client.marshall(msg);
    }

    public static void marshallNull(MarshallContext msg) throws MarshallTypeError
    {
        throw new NullPointerException();
    }

    public void printout(PrintoutContext msg)
    {
        msg.print(".flags= ");
        msg.print(this.flags);
        msg.println("");
        msg.pushIndent(".client");
        // client is printed without a null check, so printout needs a non-null client.
        this.client.printout(msg);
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

/* EOF M_Cmd_Args_ExistingClient.java */
