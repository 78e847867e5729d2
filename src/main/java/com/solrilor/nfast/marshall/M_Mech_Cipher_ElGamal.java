/*
 * Carries two big numbers, a and b, as one variant of M_Mech_Cipher, read and written in that
 * order. marshall rejects any selector other than -1 or its single tag before writing. A null
 * member is passed to M_Bignum.marshallNull or M_Bignum.printoutNull rather than being
 * dereferenced.
 */
package com.solrilor.nfast.marshall;

public class M_Mech_Cipher_ElGamal extends M_Mech_Cipher implements Marshallable {
	public M_Bignum a;
	public M_Bignum b;
	public M_Mech_Cipher_ElGamal(){
	}
	/**
	 * Reads a before b, matching the order marshall writes them.
	 */
	public M_Mech_Cipher_ElGamal(UnmarshallContext u)
		throws UnmarshallNoDataLeft, MarshallTypeError {
		this();
		a = new M_Bignum(u);
		b = new M_Bignum(u);
	}
	public M_Mech_Cipher_ElGamal(M_Bignum a, M_Bignum b){
		this();
		this.a = a;
		this.b = b;
	}
	public void marshall(MarshallContext m) throws MarshallTypeError {
		marshall(m, -1);
	}
	/**
	 * Only -1 or 27 pass; for example, 10 is accepted by the DSA variant but rejected here.
	 */
	public void marshall(MarshallContext m, int selector) throws MarshallTypeError {
		if (selector != -1 &&
		    selector != 27)
			throw new MarshallTypeError("While marshaling variadic field M_Mech_Cipher_ElGamal, tag not legal value (got "+ selector + ")");
		if (a == null) {
			M_Bignum.marshallNull(m);
		} else {
			a.marshall(m);
		}
		if (b == null) {
			M_Bignum.marshallNull(m);
		} else {
			b.marshall(m);
		}
	}
	public void printout(PrintoutContext p) {
		p.pushIndent(".a");
		if (a == null) {
			M_Bignum.printoutNull(p);
		} else {
			a.printout(p);
		}
		p.popIndent();
		p.pushIndent(".b");
		if (b == null) {
			M_Bignum.printoutNull(p);
		} else {
			b.printout(p);
		}
		p.popIndent();
	}
	public boolean equals(Object o) {return MarshallContext.equals(this, o);}
	public int hashCode() {return MarshallContext.hashCode(this);}
	public Object clone() {return MarshallContext.clone(this);}
	public static void marshallNull(MarshallContext m) throws MarshallTypeError { throw new NullPointerException(); }
	public static void printoutNull(PrintoutContext p) { throw new NullPointerException(); }
}
