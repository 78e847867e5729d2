/*
 * Holds the KWARv0 variant of certificate data: a flags word that may use only the upper sixteen
 * bits of a 32-bit word, followed by one key hash. The reading constructor and marshall apply the
 * same flags check and use the same order, flags then hkwa. The field constructor stores its
 * arguments unchecked, leaving validation to marshall. printout shows flags as a plain number
 * because no bits are named.
 */
package com.solrilor.nfast.marshall;

public class M_ModCertType_ModCertData_KWARv0 extends M_ModCertType_ModCertData implements Marshallable {
	public long flags;
	public M_KeyHash hkwa;
	public M_ModCertType_ModCertData_KWARv0(){
	}
	public M_ModCertType_ModCertData_KWARv0(UnmarshallContext u)
		throws UnmarshallNoDataLeft, MarshallTypeError {
		this();
		flags = u.pullWord();
		if (flags < 0) {
			throw new MarshallTypeError("Field flags of M_ModCertType_ModCertData_KWARv0 contains unrecognized flags");
		}
		// The mask ~0xffff0000L covers the low sixteen bits and every bit above 31, so 0x10000
		// passes while 1 and 0x100000000 both fail.
		if ((flags & ~0xffff0000L) != 0) {
			throw new MarshallTypeError("Field flags of M_ModCertType_ModCertData_KWARv0 contains unrecognized flags");
		}
		hkwa = new M_KeyHash(u);
	}
	public M_ModCertType_ModCertData_KWARv0(long flags, M_KeyHash hkwa){
		this();
		this.flags = flags;
		this.hkwa = hkwa;
	}
	public void marshall(MarshallContext m) throws MarshallTypeError {
		marshall(m, -1);
	}
	/**
	 * selector must be -1, which the one-argument form passes, or M_ModCertType.KWARv0, which is
	 * 5.
	 */
	public void marshall(MarshallContext m, int selector) throws MarshallTypeError {
		if (selector != -1 &&
		    selector != M_ModCertType.KWARv0)
			throw new MarshallTypeError("While marshaling variadic field M_ModCertType_ModCertData_KWARv0, tag not legal value (got "+ selector + ")");
		if (flags < 0) {
			throw new MarshallTypeError("Field flags of M_ModCertType_ModCertData_KWARv0 contains unrecognized flags");
		}
		if ((flags & ~0xffff0000L) != 0) {
			throw new MarshallTypeError("Field flags of M_ModCertType_ModCertData_KWARv0 contains unrecognized flags");
		}
		// The flags word is written before hkwa is checked, so a null hkwa throws after one word
		// has already gone into m.
		m.stuffWord(flags);
		if (null == hkwa) {
			throw new MarshallTypeError("Field hkwa of M_ModCertType_ModCertData_KWARv0 must not be null");
		}
		hkwa.marshall(m);
	}
	/**
	 * Prints hkwa directly under its own indent, so hkwa must be non-null here.
	 */
	public void printout(PrintoutContext p) {
		p.print(".flags= ");
		p.print(flags);
		p.println("");
		p.pushIndent(".hkwa");
		hkwa.printout(p);
		p.popIndent();
	}
	public boolean equals(Object o) {return MarshallContext.equals(this, o);}
	public int hashCode() {return MarshallContext.hashCode(this);}
	public Object clone() {return MarshallContext.clone(this);}
	public static void marshallNull(MarshallContext m) throws MarshallTypeError { throw new NullPointerException(); }
	public static void printoutNull(PrintoutContext p) { throw new NullPointerException(); }
}
