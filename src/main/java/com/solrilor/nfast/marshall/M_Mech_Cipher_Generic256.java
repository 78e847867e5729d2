/*
 * Carries a single byte block, cipher, as one variant of M_Mech_Cipher. marshall accepts selector
 * -1 or 66 and throws on any other before writing. A null cipher is passed to
 * M_ByteBlock.marshallNull or M_ByteBlock.printoutNull instead of being dereferenced.
 */
package com.solrilor.nfast.marshall;

public class M_Mech_Cipher_Generic256 extends M_Mech_Cipher implements Marshallable {
	public M_ByteBlock cipher;
	public M_Mech_Cipher_Generic256(){
	}
	public M_Mech_Cipher_Generic256(UnmarshallContext u)
		throws UnmarshallNoDataLeft, MarshallTypeError {
		this();
		cipher = new M_ByteBlock(u);
	}
	/**
	 * Stores the block reference as given; marshall and printout accept null here.
	 */
	public M_Mech_Cipher_Generic256(M_ByteBlock cipher){
		this();
		this.cipher = cipher;
	}
	public void marshall(MarshallContext m) throws MarshallTypeError {
		marshall(m, -1);
	}
	/**
	 * The one-argument form passes -1, so the tag check applies only when a caller supplies a tag;
	 * 64, for example, throws here.
	 */
	public void marshall(MarshallContext m, int selector) throws MarshallTypeError {
		if (selector != -1 &&
		    selector != 66)
			throw new MarshallTypeError("While marshaling variadic field M_Mech_Cipher_Generic256, tag not legal value (got "+ selector + ")");
		if (cipher == null) {
			M_ByteBlock.marshallNull(m);
		} else {
			cipher.marshall(m);
		}
	}
	public void printout(PrintoutContext p) {
		p.pushIndent(".cipher");
		if (cipher == null) {
			M_ByteBlock.printoutNull(p);
		} else {
			cipher.printout(p);
		}
		p.popIndent();
	}
	public boolean equals(Object o) {return MarshallContext.equals(this, o);}
	public int hashCode() {return MarshallContext.hashCode(this);}
	public Object clone() {return MarshallContext.clone(this);}
	public static void marshallNull(MarshallContext m) throws MarshallTypeError { throw new NullPointerException(); }
	public static void printoutNull(PrintoutContext p) { throw new NullPointerException(); }
}
