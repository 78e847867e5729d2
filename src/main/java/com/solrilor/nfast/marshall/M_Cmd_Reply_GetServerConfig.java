/*
 * Holds a server-configuration reply: a flag word, a maximum client count and a network address.
 * It converts this to and from a length-prefixed wire form. Decoding reads the length word and
 * then the fields in order, and jumps to the end of the declared body. Encoding writes a
 * placeholder length and the fields, then fills in the real length and pads to a 4-byte boundary.
 * Field v is never read or written on the wire and only shows up in printout.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Reply_GetServerConfig extends M_Cmd_Reply implements Marshallable {

	public long flags;
	public int v;
	public M_Word maxnumclients;
	public M_NetworkAddress addr;

	public M_Cmd_Reply_GetServerConfig() {
		super();
	}

	public M_Cmd_Reply_GetServerConfig(UnmarshallContext upc0) throws UnmarshallNoDataLeft,MarshallTypeError  {
		super();
		int mylen = (int)upc0.pullWord();
		// pos0 is where the body ends: the position just after the length word, plus the declared
		// body length.
		int pos0 = upc0.getPos() + mylen;
		flags = upc0.pullWord();
		// Only bits 16–31 may be set: flags 0x10000 passes and flags 0x1 fails.
		if (!(flags >= 0L && (flags & ~((0xffffL <<16))) == 0)) {
			throw new MarshallTypeError("Field flags of M_Cmd_Reply_GetServerConfig contains unrecognized flags");
		}
		{
			maxnumclients = new M_Word(upc0);
		}

		addr = new M_NetworkAddress(upc0);
		// skip to the end of the length-prefixed body, then to the next word boundary
		upc0.setPos(pos0);
		upc0.skipPad(pos0);
	}

	public M_Cmd_Reply_GetServerConfig(long flags_,  long maxnumclients_, M_NetworkAddress addr_) {
		this();
		v=0;
		flags = flags_;
		maxnumclients = new M_Word(maxnumclients_);
		addr = addr_;
	}

	public void marshall(MarshallContext mc0)
		throws MarshallTypeError	{
		marshall(mc0,-1);
	}

	public void marshall(MarshallContext mc0,int tlvtag)
		throws MarshallTypeError
	{
		// M_Cmd_Reply_GetServerConfig
		int place0 = mc0.getPos();
		// word32: mylen
		mc0.stuffWord(0);
		{
			// Tag -1 comes from the one-argument overload; 181 is the only other tag accepted.
			if (!((tlvtag == -1) || (tlvtag == 181))) {
				throw new MarshallTypeError("While marshaling variadic field M_Cmd_Reply_GetServerConfig, tag not legal value (got "+tlvtag+")");
			}
			if (!(flags >= 0L && (flags & ~((0xffffL <<16))) == 0)) {
				throw new MarshallTypeError("Field flags of M_Cmd_Reply_GetServerConfig contains unrecognized flags");
			}
			mc0.stuffWord(flags);
			if (maxnumclients == null) {
				M_Word.marshallNull(mc0);
			} else {
				maxnumclients.marshall(mc0);
			}
			if (addr == null)
				throw new MarshallTypeError("Field addr of M_Cmd_Reply_GetServerConfig must not be null");
			addr.marshall(mc0);
		}
		{
			// word32: mylen
			int place1 = mc0.getPos();
			// The length excludes the 4-byte length word itself. For example, a body ending 14
			// bytes after place0 gives len0 = 10; since 10 & 3 = 2, two pad bytes follow.
			int len0 = place1 - place0 - 4;
			mc0.pushWordAtPos(len0,place0);
			if ((len0 & 3) != 0) {
				mc0.pad(4-(len0 & 3));
			}
		}
	}

	public void printout(PrintoutContext pc0) {
		pc0.print(".flags= ");
		 pc0.print(flags);

		pc0.println("");
		pc0.print(".v= ");
		 pc0.print(v);

		pc0.println("");
		{
			pc0.pushIndent(".maxnumclients"); 
				if (maxnumclients == null) {
					M_Word.printoutNull(pc0);
		  		} else {
					maxnumclients.printout(pc0);
				}
			pc0.popIndent();
		}

		pc0.pushIndent(".addr"); 
				addr.printout(pc0);
		pc0.popIndent();
	}

	public boolean equals(Object that) { return MarshallContext.equals(this,that); }

	public int hashCode() { return MarshallContext.hashCode(this); }

	public Object clone() { return MarshallContext.clone(this); }

	/**
	 * Always throws NullPointerException, so a null value of this type cannot be encoded through
	 * this hook.
	 */
	public static void marshallNull(MarshallContext mc0) throws MarshallTypeError
	{
		throw new NullPointerException();
	}

	public static void printoutNull(PrintoutContext pc0)
	{
		throw new NullPointerException();
	}
}
