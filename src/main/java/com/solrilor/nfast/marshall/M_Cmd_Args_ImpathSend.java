/*
 * Holds the arguments of one command as a flags word, an M_ImpathID and an M_ByteBlock, and
 * converts them to and from the wire form. The unmarshalling constructor reads the three fields in
 * the same order that marshall writes them, so a round trip works only while both orders stay
 * matched. Both paths reject a flags word with any bit set outside bits 16 to 31.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Args_ImpathSend extends M_Cmd_Args implements Marshallable 
{
    public long flags;
    public M_ImpathID imp;
    public M_ByteBlock data;

    public M_Cmd_Args_ImpathSend() { }

    public M_Cmd_Args_ImpathSend( UnmarshallContext ctx ) throws UnmarshallNoDataLeft, MarshallTypeError
    {
        this.flags = ctx.pullWord ( );
        // The mask ~0xffff0000L leaves only bits 0 to 15 and 32 to 63 set. So 0x00010000 is
        // accepted, while 0x1 or 0x100000000 throws.
        if ( this.flags < 0L | ( this.flags & ~ 0xffff0000L ) != 0 )
            throw new MarshallTypeError ( "Field flags of M_Cmd_Args_ImpathSend contains unrecognized flags" );
        this.imp = new M_ImpathID ( ctx );
        this.data = new M_ByteBlock ( ctx );
    }

    public M_Cmd_Args_ImpathSend( long flags, M_ImpathID imp, M_ByteBlock data )
    {
        this ( );
        this.flags = flags;
        this.imp = imp;
        this.data = data;
    }

    public void marshall(MarshallContext ctx) throws MarshallTypeError
    {
        // Tag -1 means no tag is being checked, so the tag test in the two-argument overload
        // always passes.
        this.marshall(ctx, -1);
    }

    @Override
    public void marshall(MarshallContext ctx,int tag) throws MarshallTypeError
    {
        if ( tag != -1 && tag != 110 )
            throw new MarshallTypeError ("While marshaling variadic field M_Cmd_Args_ImpathSend, tag not legal value (got "+tag+ ")");
        if ( flags < 0 | ( flags & ~ 0xffff0000L ) != 0 )
            throw new MarshallTypeError( "Field flags of M_Cmd_Args_ImpathSend contains unrecognized flags" );
        ctx.stuffWord( flags );
        if (null == imp) { M_ImpathID.marshallNull( ctx ); } else { imp.marshall( ctx ); }
        if (null == data) { M_ByteBlock.marshallNull( ctx ); } else { data.marshall( ctx ); }
    }

    public void printout(PrintoutContext ctx)
    {
        ctx.print( ".flags= " );
        ctx.print( flags );
        ctx.println( "" );

        ctx.pushIndent(".imp");
        if ( null == imp ) { M_ImpathID.printoutNull( ctx ); } else { imp.printout(ctx); }
        ctx.popIndent();

        ctx.pushIndent(".data");
        if ( null == data ) { M_ByteBlock.printoutNull( ctx ); } else { data.printout(ctx); }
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
     * This type has no null encoding: a null instance that reaches here raises
     * NullPointerException, not MarshallTypeError.
     */
    static public void marshallNull( MarshallContext ctx ) throws MarshallTypeError { throw new NullPointerException(); }
    static public void printoutNull( PrintoutContext ctx ) { throw new NullPointerException(); }

};
