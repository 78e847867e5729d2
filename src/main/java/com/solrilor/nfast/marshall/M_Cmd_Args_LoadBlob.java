/*
 * Holds the arguments of a command that carries a module ID, a byte blob and two optional parts, a
 * key ID and a file spec, together with their wire encoding. The flags word decides which optional
 * parts exist: bit 0 for idkb and bit 1 for file. Each part is read, written and printed only when
 * its bit is set. The set_ methods keep a field and its bit in step, while the three-argument
 * constructor stores flags as given.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Args_LoadBlob extends M_Cmd_Args implements Marshallable 
{
    public long flags;
    public M_ModuleID module;
    public M_ByteBlock blob;
    public M_KeyID idkb;
    /**
     * Bit value tested against flags to decide whether idkb is on the wire; set_idkb sets or
     * clears it.
     */
    public static final int flags_idkb = 0x00000001;
    public M_FileSpec file;
    public static final int flags_file = 0x00000002;

    public M_Cmd_Args_LoadBlob() { }

    public M_Cmd_Args_LoadBlob( UnmarshallContext ctx ) throws UnmarshallNoDataLeft, MarshallTypeError
    {
        this.flags = ctx.pullWord ( );
        // Allowed bits are 0, 1 and 16 to 31; for example, 0x3 passes and 0x4 throws.
        if ( this.flags < 0L | ( this.flags & ~ 0xffff0003L ) != 0 )
            throw new MarshallTypeError ( "Field flags of M_Cmd_Args_LoadBlob contains unrecognized flags" );
        this.module = new M_ModuleID ( ctx );
        this.blob = new M_ByteBlock ( ctx );
        // Optional parts follow module and blob in bit order, idkb before file, and that order
        // must match marshall.
        if ( ( flags & flags_idkb ) != 0 )
            this.idkb = new M_KeyID ( ctx );
        if ( ( flags & flags_file ) != 0 )
            this.file = new M_FileSpec ( ctx );
    }

    public M_Cmd_Args_LoadBlob( long flags, M_ModuleID module, M_ByteBlock blob )
    {
        this ( );
        this.flags = flags;
        this.module = module;
        this.blob = blob;
    }


    /**
     * Sets idkb and the flags_idkb bit together: a non-null key sets the bit and null clears it,
     * so marshall and printout see a consistent pair. It returns this for chaining.
     */
    public M_Cmd_Args_LoadBlob set_idkb( M_KeyID idkb )
    {
        this.idkb = idkb;
        if ( idkb == null )
            flags &= ~ flags_idkb;
        else
            flags |= flags_idkb;
        return this;
    }


    public M_Cmd_Args_LoadBlob set_file( M_FileSpec file )
    {
        this.file = file;
        if ( file == null )
            flags &= ~ flags_file;
        else
            flags |= flags_file;
        return this;
    }


    public void marshall(MarshallContext ctx) throws MarshallTypeError
    {
        this.marshall(ctx, -1);
    }

    @Override
    public void marshall(MarshallContext ctx, int tag) throws MarshallTypeError
    {
        if ( tag != -1 && tag != 32 )
            throw new MarshallTypeError ("While marshaling variadic field M_Cmd_Args_LoadBlob, tag not legal value (got "+tag+ ")");
        if ( flags < 0 | ( flags & ~ 0xffff0003L ) != 0 )
            throw new MarshallTypeError( "Field flags of M_Cmd_Args_LoadBlob contains unrecognized flags" );
        ctx.stuffWord( flags );
        if (null == module) { M_ModuleID.marshallNull( ctx ); } else { module.marshall( ctx ); }
        if (null == blob) { M_ByteBlock.marshallNull( ctx ); } else { blob.marshall( ctx ); }
        // A set flags_idkb bit requires idkb to be non-null here, which set_idkb ensures.
        if ( (flags & flags_idkb) != 0 )
            idkb.marshall(ctx);
        if ( (flags & flags_file) != 0 )
            file.marshall(ctx);
    }

    public void printout(PrintoutContext ctx)
    {
        ctx.print( ".flags= " );
        // Named bits are printed before the raw number, so flags 3 prints as idkb file 3.
        if ( (flags & flags_idkb) != 0 ) ctx.print("idkb ");
        if ( (flags & flags_file) != 0 ) ctx.print("file ");
        ctx.print( flags );
        ctx.println( "" );

        ctx.pushIndent(".module");
        if ( null == module ) { M_ModuleID.printoutNull( ctx ); } else { module.printout(ctx); }
        ctx.popIndent();

        ctx.pushIndent(".blob");
        if ( null == blob ) { M_ByteBlock.printoutNull( ctx ); } else { blob.printout(ctx); }
        ctx.popIndent();

        if ( ( flags & flags_idkb) != 0 )
        {
            ctx.pushIndent(".idkb=");
            idkb.printout(ctx);
            ctx.popIndent();
        }

        if ( ( flags & flags_file) != 0 )
        {
            ctx.pushIndent(".file");
            file.printout(ctx);
            ctx.popIndent();
        }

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
