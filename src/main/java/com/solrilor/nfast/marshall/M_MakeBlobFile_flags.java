/*
 * Wraps a flags word that defines no named bits, so only the RESERVED upper bits may be set. Both
 * value constructors run check before storing; the no-argument constructor leaves value at zero,
 * which passes.
 */
package com.solrilor.nfast.marshall;

public class M_MakeBlobFile_flags implements Marshallable {
	public static final long FLAGS = 0L;
	/**
	 * 4294901760 is 0xFFFF0000, the upper sixteen bits of a 32-bit word.
	 */
	public static final long RESERVED = 4294901760L;
	public static final long PRESENT = 0L;
	long value;
	/**
	 * Only RESERVED bits may be set, so a word such as 0x10000 passes and 1 fails.
	 */
	static private void check(long wordval) throws MarshallTypeError {
		if (wordval < 0 || (wordval & ~RESERVED) != 0)
			throw new MarshallTypeError
				("M_MakeBlobFile_flags contains unrecognized flags");
	}
	public M_MakeBlobFile_flags(long wordval) throws MarshallTypeError {
		check(wordval);
		value = wordval;
	}
	public M_MakeBlobFile_flags(){
	}
	public M_MakeBlobFile_flags(UnmarshallContext u) throws UnmarshallNoDataLeft, MarshallTypeError {
		long wordval = u.pullWord();
		check(wordval);
		value = wordval;
	}
	/**
	 * Writes value without calling check; any value set through the constructors has passed check
	 * or is the zero default.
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
