/*
 * Wraps a single key identifier, idkt, as a reply. Decoding reads it with M_KeyID's constructor,
 * and encoding writes it with no framing of its own, so the wire form is only the key
 * identifier's.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Reply_LoadLogicalToken extends M_Cmd_Reply implements Marshallable {

	public M_KeyID idkt;

	public M_Cmd_Reply_LoadLogicalToken() {
		super();
	}

	public M_Cmd_Reply_LoadLogicalToken(UnmarshallContext upc0) throws UnmarshallNoDataLeft,MarshallTypeError  {
		super();
		idkt = new M_KeyID(upc0);
	}

	public M_Cmd_Reply_LoadLogicalToken(M_KeyID idkt_) {
		this();
		idkt = idkt_;
	}

	public void marshall(MarshallContext mc0)
		throws MarshallTypeError	{
		marshall(mc0,-1);
	}

	public void marshall(MarshallContext mc0,int tlvtag)
		throws MarshallTypeError
	{
		// M_Cmd_Reply_LoadLogicalToken
		{
			// Tag -1 comes from the one-argument overload; 34 is the only other tag accepted.
			if (!((tlvtag == -1) || (tlvtag == 34))) {
				throw new MarshallTypeError("While marshaling variadic field M_Cmd_Reply_LoadLogicalToken, tag not legal value (got "+tlvtag+")");
			}
			// A null idkt is passed to M_KeyID.marshallNull, so what gets written for it is
			// decided there.
			if (idkt == null) {
				M_KeyID.marshallNull(mc0);
			} else {
				idkt.marshall(mc0);
			}
		}
	}

	public void printout(PrintoutContext pc0) {
		pc0.pushIndent(".idkt"); 
				if (idkt == null) {
					M_KeyID.printoutNull(pc0);
		  		} else {
					idkt.printout(pc0);
				}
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
