/*
 * Wraps a flags word limited to the two bits for devs and aclhash, with name lookups for each
 * single bit. Both value constructors run check before storing, while the no-argument constructor
 * leaves value at zero, which check would also accept.
 */
package com.solrilor.nfast.marshall;

public class M_MakeBlobFilePerms_flags implements Marshallable {
	public static final int f_devs = 1;
	public static final int f_aclhash = 2;
	public static final long FLAGS = 3L;
	public static final long PRESENT = 3L;
	long value;
	/**
	 * FLAGS is 3, so ~FLAGS covers every higher bit: 4 fails, while 0, 1, 2 and 3 pass; a negative
	 * word fails on its own.
	 */
	static private void check(long wordval) throws MarshallTypeError {
		if (wordval < 0 || (wordval & ~FLAGS) != 0)
			throw new MarshallTypeError
				("M_MakeBlobFilePerms_flags contains unrecognized flags");
	}
	public M_MakeBlobFilePerms_flags(long wordval) throws MarshallTypeError {
		check(wordval);
		value = wordval;
	}
	public M_MakeBlobFilePerms_flags(){
	}
	public M_MakeBlobFilePerms_flags(UnmarshallContext u) throws UnmarshallNoDataLeft, MarshallTypeError {
		long wordval = u.pullWord();
		check(wordval);
		value = wordval;
	}
	public void marshall(MarshallContext m) throws MarshallTypeError {
		m.stuffWord(value);
	}
	public void printout(PrintoutContext p) {
		p.println(toString(value));
	}
	/**
	 * Matches single bits only: 1 gives devs and 2 gives aclhash, while a combined word such as 3
	 * falls through to ???.
	 */
	public static String toString(long wordval) {
		switch ((int)wordval) {
		case f_devs: return "devs";
		case f_aclhash: return "aclhash";
		}
		return "???";
	}
	/**
	 * Returns the bit value for an exact, case-sensitive name match and -1 for anything else.
	 */
	public static int toInt(String name) {
		if (name.compareTo("devs") == 0) { return f_devs; }
		if (name.compareTo("aclhash") == 0) { return f_aclhash; }
		return -1;
	}
	public boolean equals(Object o) {return MarshallContext.equals(this, o);}
	public int hashCode() {return MarshallContext.hashCode(this);}
	public Object clone() {return MarshallContext.clone(this);}
	public static void marshallNull(MarshallContext m) throws MarshallTypeError { throw new NullPointerException(); }
	public static void printoutNull(PrintoutContext p) { throw new NullPointerException(); }
}
