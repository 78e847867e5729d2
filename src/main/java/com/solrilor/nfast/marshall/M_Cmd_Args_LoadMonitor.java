/*
 * Wraps one M_ModuleID as command arguments. It reads the ID from an UnmarshallContext, writes it
 * to a MarshallContext and prints it under an indented .module label.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Args_LoadMonitor extends M_Cmd_Args implements Marshallable 
{
    public M_ModuleID module;

    public M_Cmd_Args_LoadMonitor() { }

    public M_Cmd_Args_LoadMonitor( UnmarshallContext ctx ) throws UnmarshallNoDataLeft, MarshallTypeError
    {
        // The module ID is the whole wire form, so nothing precedes or follows it.
        this.module = new M_ModuleID ( ctx );
    }

    public M_Cmd_Args_LoadMonitor( M_ModuleID module )
    {
        this ( );
        this.module = module;
    }

    public void marshall(MarshallContext ctx) throws MarshallTypeError
    {
        this.marshall(ctx, -1);
    }

    @Override
    public void marshall(MarshallContext ctx, int tag) throws MarshallTypeError
    {
        // Only tag 199, or the untagged -1 passed by the one-argument overload, is accepted; any
        // other value throws before anything is written.
        if ( tag != -1 && tag != 199 )
            throw new MarshallTypeError ("While marshaling variadic field M_Cmd_Args_LoadMonitor, tag not legal value (got "+tag+ ")");
        if (null == module) { M_ModuleID.marshallNull( ctx ); } else { module.marshall( ctx ); }
    }

    public void printout(PrintoutContext ctx)
    {
        ctx.pushIndent(".module");
        if ( null == module ) { M_ModuleID.printoutNull( ctx ); } else { module.printout(ctx); }
        ctx.popIndent();

    }

    /** equality function
      */
    @Override
    public boolean equals( Object oth ) { return MarshallContext.equals( this, oth ); }

    /** hashCode function
      */
    @Override
    public int hashCode() { return MarshallContext.hashCode( this ); }

    /** Generic cloning function
      */
    @Override
    public Object clone() { return MarshallContext.clone( this ); }

    /**
     * This type has no null form; a null reaching here throws NullPointerException.
     */
    static public void marshallNull( MarshallContext ctx ) throws MarshallTypeError { throw new NullPointerException(); }
    static public void printoutNull( PrintoutContext ctx ) { throw new NullPointerException(); }

};
