/*
 * Wraps a small enumerated code whose valid range is 0 up to LIMIT minus one, with names for codes
 * 2 through 5. The value constructors check the range before narrowing the long word to the int
 * field. toString and toInt map codes to names and names to codes.
 */
package com.solrilor.nfast.marshall;

public class M_ModCertType implements Marshallable {
	public static final int KeyGen = 2;
	public static final int ImpathKX = 3;
	public static final int StateCert = 4;
	public static final int KWARv0 = 5;
	public static final int LIMIT = 6;
	int value;
	/**
	 * Accepts 0 through 5; 6 and any negative word are rejected, so the later cast to int cannot
	 * lose bits.
	 */
	static private void check(long wordval) throws MarshallTypeError {
		if (wordval< 0 || wordval>=LIMIT)
			throw new MarshallTypeError
				("M_ModCertType must be >= 0 and < 6");
	}
	/**
	 * value is int, unlike the long fields in the flags wrappers, because check has already
	 * bounded the word to 0 through 5.
	 */
	public M_ModCertType(long wordval) throws MarshallTypeError {
		check(wordval);
		value = (int)wordval;
	}
	public M_ModCertType(){
	}
	public M_ModCertType(UnmarshallContext u) throws UnmarshallNoDataLeft, MarshallTypeError {
		long wordval = u.pullWord();
		check(wordval);
		value = (int)wordval;
	}
	public void marshall(MarshallContext m) throws MarshallTypeError {
		m.stuffWord(value);
	}
	public void printout(PrintoutContext p) {
		p.println(toString(value));
	}
	/**
	 * 0 and 1 pass check but have no name, so they print ???, as does any other unnamed code.
	 */
	public static String toString(long wordval) {
		switch ((int)wordval) {
		case 2: return "KeyGen";
		case 3: return "ImpathKX";
		case 4: return "StateCert";
		case 5: return "KWARv0";
		}
		return "???";
	}
	/**
	 * Matching is exact and case-sensitive through compareTo; unknown names give -1, which check
	 * would reject.
	 */
	public static int toInt(String name) {
		if (name.compareTo("KeyGen") == 0) { return 2; }
		if (name.compareTo("ImpathKX") == 0) { return 3; }
		if (name.compareTo("StateCert") == 0) { return 4; }
		if (name.compareTo("KWARv0") == 0) { return 5; }
		return -1;
	}
	public boolean equals(Object o) {return MarshallContext.equals(this, o);}
	public int hashCode() {return MarshallContext.hashCode(this);}
	public Object clone() {return MarshallContext.clone(this);}
	public static void marshallNull(MarshallContext m) throws MarshallTypeError { throw new NullPointerException(); }
	public static void printoutNull(PrintoutContext p) { throw new NullPointerException(); }
}
