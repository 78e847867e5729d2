/*
 * Carries the arguments of a command: a flags word, a destination and a source M_RemoteModule, an
 * M_RemoteSlotID and an M_CertificateList, with wire encoding in both directions. The
 * unmarshalling constructor reads the fields and marshall writes them, in the same order. Only
 * rslot may be null when marshalling; a null to, from or sendcert raises MarshallTypeError.
 * Printout also expects those three to be non-null, since it calls them directly.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Args_ImportSlot extends M_Cmd_Args implements Marshallable 
{
    public long flags;
    public M_RemoteModule to;
    public M_RemoteModule from;
    public M_RemoteSlotID rslot;
    public M_CertificateList sendcert;

    public M_Cmd_Args_ImportSlot() { }

    public M_Cmd_Args_ImportSlot( UnmarshallContext ctx ) throws UnmarshallNoDataLeft, MarshallTypeError
    {
        this.flags = ctx.pullWord ( );
        // Only bits 16 to 31 may be set. A value such as 0x2, or a negative word, is rejected
        // before any later field is read.
        if ( this.flags < 0L | ( this.flags & ~ 0xffff0000L ) != 0 )
            throw new MarshallTypeError ( "Field flags of M_Cmd_Args_ImportSlot contains unrecognized flags" );
        this.to = new M_RemoteModule ( ctx );
        this.from = new M_RemoteModule ( ctx );
        this.rslot = new M_RemoteSlotID ( ctx );
        this.sendcert = new M_CertificateList ( ctx );
    }

    public M_Cmd_Args_ImportSlot( long flags, M_RemoteModule to, M_RemoteModule from, M_RemoteSlotID rslot, M_CertificateList sendcert )
    {
        this ( );
        this.flags = flags;
        this.to = to;
        this.from = from;
        this.rslot = rslot;
        this.sendcert = sendcert;
    }

    public void marshall(MarshallContext ctx) throws MarshallTypeError
    {
        this.marshall(ctx, -1);
    }

    @Override
    public void marshall(MarshallContext ctx, int tag) throws MarshallTypeError
    {
        // With an explicit tag only 119 is accepted; the -1 passed by the one-argument overload
        // skips this check.
        if ( tag != -1 && tag != 119 )
            throw new MarshallTypeError ("While marshaling variadic field M_Cmd_Args_ImportSlot, tag not legal value (got "+tag+ ")");
        if ( flags < 0 | ( flags & ~ 0xffff0000L ) != 0 )
            throw new MarshallTypeError( "Field flags of M_Cmd_Args_ImportSlot contains unrecognized flags" );
        ctx.stuffWord( flags );
        // Each required field is checked just before it is written, so a null to is reported after
        // flags are already in ctx.
        if ( null == to ) { throw new MarshallTypeError("Field to of M_Cmd_Args_ImportSlot must not be null"); }
        to.marshall(ctx);
        if ( null == from ) { throw new MarshallTypeError("Field from of M_Cmd_Args_ImportSlot must not be null"); }
        from.marshall(ctx);
        if (null == rslot) { M_RemoteSlotID.marshallNull( ctx ); } else { rslot.marshall( ctx ); }
        if ( null == sendcert ) { throw new MarshallTypeError("Field sendcert of M_Cmd_Args_ImportSlot must not be null"); }
        sendcert.marshall(ctx);
    }

    public void printout(PrintoutContext ctx)
    {
        ctx.print( ".flags= " );
        ctx.print( flags );
        ctx.println( "" );

        ctx.pushIndent(".to");
        // This needs to to be non-null, as marshall does; a null to throws NullPointerException
        // here.
        to.printout(ctx);
        ctx.popIndent();

        ctx.pushIndent(".from");
        from.printout(ctx);
        ctx.popIndent();

        ctx.pushIndent(".rslot");
        if ( null == rslot ) { M_RemoteSlotID.printoutNull( ctx ); } else { rslot.printout(ctx); }
        ctx.popIndent();

        ctx.pushIndent(".sendcert");
        sendcert.printout(ctx);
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

    static public void marshallNull( MarshallContext ctx ) throws MarshallTypeError { throw new NullPointerException(); }
    static public void printoutNull( PrintoutContext ctx ) { throw new NullPointerException(); }

};
