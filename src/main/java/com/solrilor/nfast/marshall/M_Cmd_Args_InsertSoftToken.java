/*
 * Encodes and decodes a flags word, an M_PhysToken and an M_ByteBlock as the arguments of one
 * command, and prints them as indented text. The unmarshalling constructor and marshall use the
 * same order, flags then token then data. Both reject flags outside bits 16 to 31. The token is
 * required when marshalling, while a null data is passed to M_ByteBlock.marshallNull.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Args_InsertSoftToken extends M_Cmd_Args implements Marshallable 
{
    public long flags;
    public M_PhysToken token;
    public M_ByteBlock data;

    public M_Cmd_Args_InsertSoftToken() { }

    public M_Cmd_Args_InsertSoftToken( UnmarshallContext ctx ) throws UnmarshallNoDataLeft, MarshallTypeError
    {
        this.flags = ctx.pullWord ( );
        // For example, 0x00020000 passes, but 0x00000001 hits the cleared low half of the mask and
        // throws before token is read.
        if ( this.flags < 0L | ( this.flags & ~ 0xffff0000L ) != 0 )
            throw new MarshallTypeError ( "Field flags of M_Cmd_Args_InsertSoftToken contains unrecognized flags" );
        this.token = new M_PhysToken ( ctx );
        this.data = new M_ByteBlock ( ctx );
    }

    public M_Cmd_Args_InsertSoftToken( long flags, M_PhysToken token, M_ByteBlock data )
    {
        this ( );
        this.flags = flags;
        this.token = token;
        this.data = data;
    }

    public void marshall(MarshallContext ctx) throws MarshallTypeError
    {
        this.marshall(ctx, -1);
    }

    @Override
    public void marshall(MarshallContext ctx, int tag) throws MarshallTypeError
    {
        // Only 58 is a legal explicit tag; -1 means the caller did not supply one.
        if ( tag != -1 && tag != 58 )
            throw new MarshallTypeError ("While marshaling variadic field M_Cmd_Args_InsertSoftToken, tag not legal value (got "+tag+ ")");
        if ( flags < 0 | ( flags & ~ 0xffff0000L ) != 0 )
            throw new MarshallTypeError( "Field flags of M_Cmd_Args_InsertSoftToken contains unrecognized flags" );
        ctx.stuffWord( flags );
        // A null token fails with MarshallTypeError, and printout likewise calls token.printout
        // without a null check, so token must be set.
        if ( null == token ) { throw new MarshallTypeError("Field token of M_Cmd_Args_InsertSoftToken must not be null"); }
        token.marshall(ctx);
        if (null == data) { M_ByteBlock.marshallNull( ctx ); } else { data.marshall( ctx ); }
    }

    public void printout(PrintoutContext ctx)
    {
        ctx.print( ".flags= " );
        ctx.print( flags );
        ctx.println( "" );

        ctx.pushIndent(".token");
        token.printout(ctx);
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
