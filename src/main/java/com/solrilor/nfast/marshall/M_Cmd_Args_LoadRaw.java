/*
 * Carries a module ID, a flags word, an absolute address and a data block as the arguments of a
 * command, with wire encoding both ways and a text printout. Here the module comes before flags,
 * so the unmarshalling constructor and marshall both keep the order module, flags, absoluteaddr,
 * data. Flags may use only bit 0, StartChunk, and bit 1, EndChunk.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Args_LoadRaw extends M_Cmd_Args implements Marshallable 
{
    public M_ModuleID module;
    public long flags;
    public static final int flags_StartChunk = 0x00000001;
    public static final int flags_EndChunk = 0x00000002;
    public M_Word absoluteaddr;
    public M_ByteBlock data;

    public M_Cmd_Args_LoadRaw() { }

    public M_Cmd_Args_LoadRaw( UnmarshallContext ctx ) throws UnmarshallNoDataLeft, MarshallTypeError
    {
        this.module = new M_ModuleID ( ctx );
        this.flags = ctx.pullWord ( );
        // The mask ~0x3 rejects every bit above bit 1, so only 0, 1, 2 and 3 pass; 0x10000 throws.
        if ( this.flags < 0L | ( this.flags & ~ 0x00000003L ) != 0 )
            throw new MarshallTypeError ( "Field flags of M_Cmd_Args_LoadRaw contains unrecognized flags" );
        this.absoluteaddr = new M_Word ( ctx );
        this.data = new M_ByteBlock ( ctx );
    }

    /**
     * Takes the address as a plain long and wraps it in an M_Word, whereas the unmarshalling
     * constructor reads an M_Word from the context.
     */
    public M_Cmd_Args_LoadRaw( M_ModuleID module, long flags, long absoluteaddr, M_ByteBlock data )
    {
        this ( );
        this.module = module;
        this.flags = flags;
        this.absoluteaddr = new M_Word(absoluteaddr);
        this.data = data;
    }

    public void marshall(MarshallContext ctx) throws MarshallTypeError
    {
        this.marshall(ctx, -1);
    }

    @Override
    public void marshall(MarshallContext ctx, int tag) throws MarshallTypeError
    {
        if ( tag != -1 && tag != 87 )
            throw new MarshallTypeError ("While marshaling variadic field M_Cmd_Args_LoadRaw, tag not legal value (got "+tag+ ")");
        if (null == module) { M_ModuleID.marshallNull( ctx ); } else { module.marshall( ctx ); }
        // The flags check comes after module has been written, so an invalid flags value leaves
        // the module already in ctx.
        if ( flags < 0 | ( flags & ~ 0x00000003L ) != 0 )
            throw new MarshallTypeError( "Field flags of M_Cmd_Args_LoadRaw contains unrecognized flags" );
        ctx.stuffWord( flags );
        // A null absoluteaddr goes to M_Word.marshallNull, like the other nullable fields.
        if (null == absoluteaddr) { M_Word.marshallNull( ctx ); } else { absoluteaddr.marshall( ctx ); }
        if (null == data) { M_ByteBlock.marshallNull( ctx ); } else { data.marshall( ctx ); }
    }

    public void printout(PrintoutContext ctx)
    {
        ctx.pushIndent(".module");
        if ( null == module ) { M_ModuleID.printoutNull( ctx ); } else { module.printout(ctx); }
        ctx.popIndent();

        ctx.print( ".flags= " );
        // Both named bits can print together, so flags 3 prints as StartChunk EndChunk 3.
        if ( (flags & flags_StartChunk) != 0 ) ctx.print("StartChunk ");
        if ( (flags & flags_EndChunk) != 0 ) ctx.print("EndChunk ");
        ctx.print( flags );
        ctx.println( "" );

        ctx.pushIndent(".absoluteaddr");
        if ( null == absoluteaddr ) { M_Word.printoutNull( ctx ); } else { absoluteaddr.printout(ctx); }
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

    static public void marshallNull( MarshallContext ctx ) throws MarshallTypeError { throw new NullPointerException(); }
    static public void printoutNull( PrintoutContext ctx ) { throw new NullPointerException(); }

};
