/*
 * Carries the single key argument of a command and converts it between objects and wire form
 * through MarshallContext and UnmarshallContext. printout gives an indented dump of the same
 * field. The unmarshalling constructor and marshall handle the one field in the same position, so
 * the two stay symmetric.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Args_Duplicate extends M_Cmd_Args implements Marshallable
{

    public M_Cmd_Args_Duplicate() 
    {
    }

    public M_KeyID key;

    /**
     * Reads the key straight from msg, so msg must be positioned at the key's encoding.
     */
    public M_Cmd_Args_Duplicate(UnmarshallContext msg) throws UnmarshallNoDataLeft,MarshallTypeError
    {
        this.key = new M_KeyID(msg);

    }

    public M_Cmd_Args_Duplicate(M_KeyID key)
    {
        this();
        this.key = key;
    }

    public void marshall(MarshallContext msg) throws MarshallTypeError
    {
        marshall(msg, -1);
    }

    /**
     * Accepts tag -1, which the one-argument overload passes, or 12; any other value throws before
     * anything is written.
     */
    public void marshall(MarshallContext msg, int tag) throws MarshallTypeError
    {
        if(tag != -1 && tag != 12) throw new MarshallTypeError("While marshaling variadic field M_Cmd_Args_Duplicate, tag not legal value (got " + tag + ")");
        // A null key is handed to M_KeyID.marshallNull instead of being dereferenced.
        if(null == this.key) M_KeyID.marshallNull(msg);
        else this.key.marshall(msg);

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
        msg.pushIndent(".key");
        if(null == this.key) M_KeyID.printoutNull(msg);
        else this.key.printout(msg);
        msg.popIndent();

    }

    public static void printoutNull(PrintoutContext msg)
    {
        throw new NullPointerException();
    }

    public boolean equals(Object other)
    {
        // Equality, hashing and cloning are all delegated to MarshallContext rather than comparing
        // fields here.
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

/* EOF M_Cmd_Args_Duplicate.java */
