/*
 * Carries one module identifier for a command argument. It is read from an UnmarshallContext,
 * written to a MarshallContext and dumped by printout under a ".module" label.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Args_Fail extends M_Cmd_Args implements Marshallable
{

    public M_Cmd_Args_Fail() 
    {
    }

    public M_ModuleID module;

    public M_Cmd_Args_Fail(UnmarshallContext msg) throws UnmarshallNoDataLeft,MarshallTypeError
    {
        // msg must be positioned at the module identifier, since it is the only field read.
        this.module = new M_ModuleID(msg);

    }

    public M_Cmd_Args_Fail(M_ModuleID module)
    {
        this();
        this.module = module;
    }

    public void marshall(MarshallContext msg) throws MarshallTypeError
    {
        marshall(msg, -1);
    }

    public void marshall(MarshallContext msg, int tag) throws MarshallTypeError
    {
        // Accepts -1, passed by the one-argument overload, or 52; other tags throw before anything
        // is written.
        if(tag != -1 && tag != 52) throw new MarshallTypeError("While marshaling variadic field M_Cmd_Args_Fail, tag not legal value (got " + tag + ")");
        // A null module is delegated to M_ModuleID.marshallNull rather than dereferenced.
        if(null == this.module) M_ModuleID.marshallNull(msg);
        else this.module.marshall(msg);

    }

    /**
     * Always throws, so a null instance of this class cannot be marshalled.
     */
    public static void marshallNull(MarshallContext msg) throws MarshallTypeError
    {
        throw new NullPointerException();
    }

    public void printout(PrintoutContext msg)
    {
        msg.pushIndent(".module");
        if(null == this.module) M_ModuleID.printoutNull(msg);
        else this.module.printout(msg);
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

/* EOF M_Cmd_Args_Fail.java */
