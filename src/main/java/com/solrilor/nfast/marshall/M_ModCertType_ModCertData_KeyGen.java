/*
 * Holds the KeyGen variant of certificate data: a flags word followed by key generation
 * parameters, an ACL and a hash, always in that order. The flags word may carry the Public bit and
 * the upper sixteen bits of a 32-bit word, and nothing else. The reading constructor and marshall
 * share this check and field order. The field constructor stores its arguments unchecked, so
 * marshall is where bad flags or missing members are caught.
 */
package com.solrilor.nfast.marshall;

public class M_ModCertType_ModCertData_KeyGen extends M_ModCertType_ModCertData implements Marshallable {
	public long flags;
	public M_KeyGenParams genparams;
	public M_ACL acl;
	public M_Hash hka;
	/**
	 * Bit 1 is the only low bit that the flags check allows.
	 */
	public static final int flags_Public = 1;
	public M_ModCertType_ModCertData_KeyGen(){
	}
	public M_ModCertType_ModCertData_KeyGen(UnmarshallContext u)
		throws UnmarshallNoDataLeft, MarshallTypeError {
		this();
		flags = u.pullWord();
		if (flags < 0) {
			throw new MarshallTypeError("Field flags of M_ModCertType_ModCertData_KeyGen contains unrecognized flags");
		}
		// The mask ~0xffff0001L covers bits 1 to 15 and every bit above 31; flags 0x10001 passes,
		// but 2 & ~0xffff0001 = 2, so 2 is rejected.
		if ((flags & ~0xffff0001L) != 0) {
			throw new MarshallTypeError("Field flags of M_ModCertType_ModCertData_KeyGen contains unrecognized flags");
		}
		// The three members follow the flags word in the order genparams, acl, hka, the order
		// marshall writes them.
		genparams = new M_KeyGenParams(u);
		acl = new M_ACL(u);
		hka = new M_Hash(u);
	}
	public M_ModCertType_ModCertData_KeyGen(long flags, M_KeyGenParams genparams, M_ACL acl, M_Hash hka){
		this();
		this.flags = flags;
		this.genparams = genparams;
		this.acl = acl;
		this.hka = hka;
	}
	public void marshall(MarshallContext m) throws MarshallTypeError {
		marshall(m, -1);
	}
	/**
	 * selector must be -1, which the one-argument form passes, or M_ModCertType.KeyGen, which is
	 * 2.
	 */
	public void marshall(MarshallContext m, int selector) throws MarshallTypeError {
		if (selector != -1 &&
		    selector != M_ModCertType.KeyGen)
			throw new MarshallTypeError("While marshaling variadic field M_ModCertType_ModCertData_KeyGen, tag not legal value (got "+ selector + ")");
		if (flags < 0) {
			throw new MarshallTypeError("Field flags of M_ModCertType_ModCertData_KeyGen contains unrecognized flags");
		}
		if ((flags & ~0xffff0001L) != 0) {
			throw new MarshallTypeError("Field flags of M_ModCertType_ModCertData_KeyGen contains unrecognized flags");
		}
		m.stuffWord(flags);
		// Each member is checked for null just before it is written, so earlier fields are already
		// in m when a later null throws.
		if (null == genparams) {
			throw new MarshallTypeError("Field genparams of M_ModCertType_ModCertData_KeyGen must not be null");
		}
		genparams.marshall(m);
		if (null == acl) {
			throw new MarshallTypeError("Field acl of M_ModCertType_ModCertData_KeyGen must not be null");
		}
		acl.marshall(m);
		if (null == hka) {
			throw new MarshallTypeError("Field hka of M_ModCertType_ModCertData_KeyGen must not be null");
		}
		hka.marshall(m);
	}
	/**
	 * Only the Public bit is named; the whole word, including any upper bits, is then printed as a
	 * number. All three members must be non-null here.
	 */
	public void printout(PrintoutContext p) {
		p.print(".flags= ");
		if ((flags & (M_ModCertType_ModCertData_KeyGen.flags_Public)) != 0) {
			p.print("Public ");
		}
		p.print(flags);
		p.println("");
		p.pushIndent(".genparams");
		genparams.printout(p);
		p.popIndent();
		p.pushIndent(".acl");
		acl.printout(p);
		p.popIndent();
		p.pushIndent(".hka");
		hka.printout(p);
		p.popIndent();
	}
	public boolean equals(Object o) {return MarshallContext.equals(this, o);}
	public int hashCode() {return MarshallContext.hashCode(this);}
	public Object clone() {return MarshallContext.clone(this);}
	public static void marshallNull(MarshallContext m) throws MarshallTypeError { throw new NullPointerException(); }
	public static void printoutNull(PrintoutContext p) { throw new NullPointerException(); }
}
