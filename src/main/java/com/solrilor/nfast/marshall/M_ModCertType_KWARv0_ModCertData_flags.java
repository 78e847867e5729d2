/*
 * Wraps the flags word of the KWARv0 certificate data, which defines no named bits. Both value
 * constructors run check before storing; the no-argument constructor leaves value at zero, which
 * passes.
 */
package com.solrilor.nfast.marshall;

public class M_ModCertType_KWARv0_ModCertData_flags implements Marshallable {
	public static final long FLAGS = 0L;
	public static final long RESERVED = 4294901760L;
	public static final long PRESENT = 0L;
	long value;
	static private void check(long wordval) throws MarshallTypeError {
		// Only RESERVED bits may be set, as the flags field of M_ModCertType_ModCertData_KWARv0 allows.
		if (wordval < 0 || (wordval & ~RESERVED) != 0)
			throw new MarshallTypeError
				("M_ModCertType_KWARv0_ModCertData_flags contains unrecognized flags");
	}
	/**
	 * For example, 0xFFFF0000 is stored, while 0x1 or any negative word throws MarshallTypeError
	 * and leaves nothing stored.
	 */
	public M_ModCertType_KWARv0_ModCertData_flags(long wordval) throws MarshallTypeError {
		check(wordval);
		value = wordval;
	}
	public M_ModCertType_KWARv0_ModCertData_flags(){
	}
	public M_ModCertType_KWARv0_ModCertData_flags(UnmarshallContext u) throws UnmarshallNoDataLeft, MarshallTypeError {
		long wordval = u.pullWord();
		check(wordval);
		value = wordval;
	}
	/**
	 * Writes value unchecked; any value set through the constructors has already passed check or
	 * is zero.
	 */
	public void marshall(MarshallContext m) throws MarshallTypeError {
		m.stuffWord(value);
	}
	public void printout(PrintoutContext p) {
		p.println(toString(value));
	}
	/**
	 * The switch has no cases, so every word, including zero, yields ???.
	 */
	public static String toString(long wordval) {
		switch ((int)wordval) {
		}
		return "???";
	}
	/**
	 * No names are defined, so every name gives -1.
	 */
	public static int toInt(String name) {
		return -1;
	}
	public boolean equals(Object o) {return MarshallContext.equals(this, o);}
	public int hashCode() {return MarshallContext.hashCode(this);}
	public Object clone() {return MarshallContext.clone(this);}
	public static void marshallNull(MarshallContext m) throws MarshallTypeError { throw new NullPointerException(); }
	public static void printoutNull(PrintoutContext p) { throw new NullPointerException(); }
}
