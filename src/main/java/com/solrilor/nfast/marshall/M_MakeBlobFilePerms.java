/*
 * Holds a record whose flags word says which of two optional members, devs and aclhash, follow it
 * on the wire. Reading pulls the flags word, rejects any bit outside the low two, then reads each
 * member whose bit is set. marshall applies the same check and writes in the same order, so
 * reading and writing must stay in step. The set_ methods set or clear a bit together with its
 * field so the two stay consistent. printout names the set bits before the raw number, then prints
 * each present member under its own indent.
 */
package com.solrilor.nfast.marshall;

public class M_MakeBlobFilePerms implements Marshallable {
	/**
	 * Bit 1 marks devs as present and bit 2 marks aclhash; any other bit, or a negative word,
	 * makes reading and marshall throw.
	 */
	public long flags;
	public M_FileDeviceFlags devs;
	public M_KeyHash aclhash;
	public static final int flags_devs = 1;
	public static final int flags_aclhash = 2;
	public M_MakeBlobFilePerms(){
	}
	public M_MakeBlobFilePerms(UnmarshallContext u)
		throws UnmarshallNoDataLeft, MarshallTypeError {
		this();
		flags = u.pullWord();
		if (flags < 0) {
			throw new MarshallTypeError("Field flags of M_MakeBlobFilePerms contains unrecognized flags");
		}
		// -4 is every bit except the low two, so flags 5 gives 5 & -4 = 4 and is rejected, while 3
		// gives 0 and passes.
		if ((flags & (-4)) != 0) {
			throw new MarshallTypeError("Field flags of M_MakeBlobFilePerms contains unrecognized flags");
		}
		if ((flags & flags_devs) != 0) {
			devs = new M_FileDeviceFlags(u);
		}
		if ((flags & flags_aclhash) != 0) {
			aclhash = new M_KeyHash(u);
		}
	}
	/**
	 * Stores flags without checking them; marshall checks them later, and any member whose bit is
	 * set must be assigned before marshall or printout runs.
	 */
	public M_MakeBlobFilePerms(long flags){
		this();
		this.flags = flags;
	}
	/**
	 * A null argument clears bit 1 so marshall skips devs; any other value sets it. Returns this
	 * so calls can be chained.
	 */
	public M_MakeBlobFilePerms set_devs(M_FileDeviceFlags v) {
		devs = v;
		if (v == null) {
			flags &= ~(M_MakeBlobFilePerms_flags.PRESENT&M_MakeBlobFilePerms_flags.f_devs);
		} else {
			flags |= (M_MakeBlobFilePerms_flags.PRESENT&M_MakeBlobFilePerms_flags.f_devs);
		}
		return this;
	}
	public M_MakeBlobFilePerms set_aclhash(M_KeyHash v) {
		aclhash = v;
		if (v == null) {
			flags &= ~(M_MakeBlobFilePerms_flags.PRESENT&M_MakeBlobFilePerms_flags.f_aclhash);
		} else {
			flags |= (M_MakeBlobFilePerms_flags.PRESENT&M_MakeBlobFilePerms_flags.f_aclhash);
		}
		return this;
	}
	public void marshall(MarshallContext m) throws MarshallTypeError {
		if (flags < 0) {
			throw new MarshallTypeError("Field flags of M_MakeBlobFilePerms contains unrecognized flags");
		}
		if ((flags & (-4)) != 0) {
			throw new MarshallTypeError("Field flags of M_MakeBlobFilePerms contains unrecognized flags");
		}
		// The flags word goes first because a reader decides from it which members to pull next.
		m.stuffWord(flags);
		if ((flags & (M_MakeBlobFilePerms_flags.PRESENT&M_MakeBlobFilePerms_flags.f_devs)) != 0) {
			devs.marshall(m);
		}
		if ((flags & (M_MakeBlobFilePerms_flags.PRESENT&M_MakeBlobFilePerms_flags.f_aclhash)) != 0) {
			aclhash.marshall(m);
		}
	}
	public void printout(PrintoutContext p) {
		p.print(".flags= ");
		if ((flags & (M_MakeBlobFilePerms_flags.PRESENT&M_MakeBlobFilePerms_flags.f_devs)) != 0) {
			p.print("devs ");
		}
		if ((flags & (M_MakeBlobFilePerms_flags.PRESENT&M_MakeBlobFilePerms_flags.f_aclhash)) != 0) {
			p.print("aclhash ");
		}
		p.print(flags);
		p.println("");
		if ((flags & (M_MakeBlobFilePerms_flags.PRESENT&M_MakeBlobFilePerms_flags.f_devs)) != 0) {
			p.pushIndent(".devs");
			devs.printout(p);
			p.popIndent();
		}
		if ((flags & (M_MakeBlobFilePerms_flags.PRESENT&M_MakeBlobFilePerms_flags.f_aclhash)) != 0) {
			p.pushIndent(".aclhash");
			aclhash.printout(p);
			p.popIndent();
		}
	}
	public boolean equals(Object o) {return MarshallContext.equals(this, o);}
	public int hashCode() {return MarshallContext.hashCode(this);}
	public Object clone() {return MarshallContext.clone(this);}
	public static void marshallNull(MarshallContext m) throws MarshallTypeError { throw new NullPointerException(); }
	public static void printoutNull(PrintoutContext p) { throw new NullPointerException(); }
}
