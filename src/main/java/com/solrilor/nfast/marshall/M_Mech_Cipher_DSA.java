/*
 * Carries two big numbers, r and s, as one variant of M_Mech_Cipher, read and written in that
 * order. The two-argument marshall takes a selector tag and rejects any tag not on its list before
 * writing anything; the one-argument form passes -1, which skips the check. A null member is
 * handed to M_Bignum.marshallNull or M_Bignum.printoutNull instead of being dereferenced.
 */
package com.solrilor.nfast.marshall;

public class M_Mech_Cipher_DSA extends M_Mech_Cipher implements Marshallable {
	public M_Bignum r;
	public M_Bignum s;
	public M_Mech_Cipher_DSA(){
	}
	/**
	 * Reads r before s, matching the order marshall writes them.
	 */
	public M_Mech_Cipher_DSA(UnmarshallContext u)
		throws UnmarshallNoDataLeft, MarshallTypeError {
		this();
		r = new M_Bignum(u);
		s = new M_Bignum(u);
	}
	public M_Mech_Cipher_DSA(M_Bignum r, M_Bignum s){
		this();
		this.r = r;
		this.s = s;
	}
	public void marshall(MarshallContext m) throws MarshallTypeError {
		marshall(m, -1);
	}
	/**
	 * Seven values are accepted: -1 and the six listed tags. Any other value raises
	 * MarshallTypeError before either number is written.
	 */
	public void marshall(MarshallContext m, int selector) throws MarshallTypeError {
		if (selector != -1 &&
		    selector != 10 &&
		    selector != 193 &&
		    selector != 169 &&
		    selector != 170 &&
		    selector != 171 &&
		    selector != 172)
			throw new MarshallTypeError("While marshaling variadic field M_Mech_Cipher_DSA, tag not legal value (got "+ selector + ")");
		if (r == null) {
			M_Bignum.marshallNull(m);
		} else {
			r.marshall(m);
		}
		if (s == null) {
			M_Bignum.marshallNull(m);
		} else {
			s.marshall(m);
		}
	}
	public void printout(PrintoutContext p) {
		p.pushIndent(".r");
		if (r == null) {
			M_Bignum.printoutNull(p);
		} else {
			r.printout(p);
		}
		p.popIndent();
		p.pushIndent(".s");
		if (s == null) {
			M_Bignum.printoutNull(p);
		} else {
			s.printout(p);
		}
		p.popIndent();
	}
	public boolean equals(Object o) {return MarshallContext.equals(this, o);}
	public int hashCode() {return MarshallContext.hashCode(this);}
	public Object clone() {return MarshallContext.clone(this);}
	public static void marshallNull(MarshallContext m) throws MarshallTypeError { throw new NullPointerException(); }
	public static void printoutNull(PrintoutContext p) { throw new NullPointerException(); }
}
