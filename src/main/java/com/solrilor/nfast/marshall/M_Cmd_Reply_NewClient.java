/*
 * Holds a new-client reply made of a flag word and a client identifier. They are decoded and
 * encoded in that order, without a length prefix or padding.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Reply_NewClient extends M_Cmd_Reply implements Marshallable {

	public long flags;
	public M_ClientID client;

	public M_Cmd_Reply_NewClient() {
		super();
	}

	public M_Cmd_Reply_NewClient(UnmarshallContext upc0) throws UnmarshallNoDataLeft,MarshallTypeError  {
		super();
		flags = upc0.pullWord();
		// The mask ~0 admits no bits, so only flags 0 is accepted; any nonzero value, such as 1,
		// fails.
		if (!(flags >= 0L && (flags & ~(0x0L)) == 0)) {
			throw new MarshallTypeError("Field flags of M_Cmd_Reply_NewClient contains unrecognized flags");
		}
		client = new M_ClientID(upc0);
	}

	/**
	 * Both arguments are stored unchecked; the flag and null checks run only in marshall.
	 */
	public M_Cmd_Reply_NewClient(long flags_, M_ClientID client_) {
		this();
		flags = flags_;
		client = client_;
	}

	public void marshall(MarshallContext mc0)
		throws MarshallTypeError	{
		marshall(mc0,-1);
	}

	public void marshall(MarshallContext mc0,int tlvtag)
		throws MarshallTypeError
	{
		// M_Cmd_Reply_NewClient
		{
			// Tag -1 comes from the one-argument overload; 21 is the only other tag accepted.
			if (!((tlvtag == -1) || (tlvtag == 21))) {
				throw new MarshallTypeError("While marshaling variadic field M_Cmd_Reply_NewClient, tag not legal value (got "+tlvtag+")");
			}
			if (!(flags >= 0L && (flags & ~(0x0L)) == 0)) {
				throw new MarshallTypeError("Field flags of M_Cmd_Reply_NewClient contains unrecognized flags");
			}
			mc0.stuffWord(flags);
			// client is required. A null client fails with MarshallTypeError after flags has
			// already been written to mc0.
			if (client == null)
				throw new MarshallTypeError("Field client of M_Cmd_Reply_NewClient must not be null");
			client.marshall(mc0);
		}
	}

	public void printout(PrintoutContext pc0) {
		pc0.print(".flags= ");
		 pc0.print(flags);

		pc0.println("");
		pc0.pushIndent(".client"); 
				client.printout(pc0);
		pc0.popIndent();
	}

	public boolean equals(Object that) { return MarshallContext.equals(this,that); }

	public int hashCode() { return MarshallContext.hashCode(this); }

	public Object clone() { return MarshallContext.clone(this); }

	/**
	 * Always throws NullPointerException, so a null reply of this type cannot be encoded through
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
