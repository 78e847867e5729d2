/*
 * Wraps a single byte block, cipher, as a reply that can be decoded, encoded and printed. Encoding
 * adds no length prefix or tag of its own, so the output is only what the byte block writes.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Reply_ImpathSend extends M_Cmd_Reply implements Marshallable {

	public M_ByteBlock cipher;

	public M_Cmd_Reply_ImpathSend() {
		super();
	}

	public M_Cmd_Reply_ImpathSend(UnmarshallContext upc0) throws UnmarshallNoDataLeft,MarshallTypeError  {
		super();
		cipher = new M_ByteBlock(upc0);
	}

	public M_Cmd_Reply_ImpathSend(M_ByteBlock cipher_) {
		this();
		cipher = cipher_;
	}

	public void marshall(MarshallContext mc0)
		throws MarshallTypeError	{
		marshall(mc0,-1);
	}

	public void marshall(MarshallContext mc0,int tlvtag)
		throws MarshallTypeError
	{
		// M_Cmd_Reply_ImpathSend
		{
			// Tag -1 comes from the one-argument overload; 110 is the only other tag accepted.
			if (!((tlvtag == -1) || (tlvtag == 110))) {
				throw new MarshallTypeError("While marshaling variadic field M_Cmd_Reply_ImpathSend, tag not legal value (got "+tlvtag+")");
			}
			// A null cipher is not rejected here; it is passed to M_ByteBlock.marshallNull, which
			// decides what gets written.
			if (cipher == null) {
				M_ByteBlock.marshallNull(mc0);
			} else {
				cipher.marshall(mc0);
			}
		}
	}

	public void printout(PrintoutContext pc0) {
		pc0.pushIndent(".cipher"); 
				if (cipher == null) {
					M_ByteBlock.printoutNull(pc0);
		  		} else {
					cipher.printout(pc0);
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
