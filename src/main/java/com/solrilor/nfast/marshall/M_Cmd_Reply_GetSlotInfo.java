/*
 * Holds a slot-information reply: an ic word, a flag set, arrays of token and file records, a
 * free-space word and an authentication-key hash. The decoding constructor reads these in that
 * fixed order, with each array preceded by a count word. marshall writes them back in the same
 * order, with no overall length prefix or padding. printout walks the same fields and names the
 * recognised flag bits before the raw value.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Reply_GetSlotInfo extends M_Cmd_Reply implements Marshallable {

	public M_Word ic;
	public long flags;
	public M_TokenInfo[] tokens;
	public M_FileInfo[] files;
	public M_Word freespace;
	public M_KMHash auth_key;
	public static final int flags_Unformatted = 1;
	public static final int flags_Authenticated = 2;
	/**
	 * flags_Type2Smartcard is bit 16, inside the upper half that the flag check accepts as a
	 * whole.
	 */
	public static final int flags_Type2Smartcard = 65536;

	public M_Cmd_Reply_GetSlotInfo() {
		super();
	}

	public M_Cmd_Reply_GetSlotInfo(UnmarshallContext upc0) throws UnmarshallNoDataLeft,MarshallTypeError  {
		super();
		{
			ic = new M_Word(upc0);
		}

		flags = upc0.pullWord();
		// The accepted bits are 0, 1 and 16–31: flags 3 or 0x10002 pass, while flags 4 fails.
		if (!(flags >= 0L && (flags & ~((0xffffL <<16) | (0x3L))) == 0)) {
			throw new MarshallTypeError("Field flags of M_Cmd_Reply_GetSlotInfo contains unrecognized flags");
		}
		//array
		long n0 = upc0.pullWord();
		// Counts above Integer.MAX_VALUE are rejected because the decoded list becomes a Java
		// array, whose size is an int.
		if (n0 < 0L || n0 > Integer.MAX_VALUE) {
			throw new MarshallTypeError("Field tokens of M_Cmd_Reply_GetSlotInfo has invalid length "+n0);
		}
		// The list grows only as elements are decoded, so no array of the claimed size is
		// allocated before the data is actually read.
		java.util.List<M_TokenInfo> tokenList = new java.util.ArrayList<M_TokenInfo>();
		for (long i = 0; i < n0; i++) {
			tokenList.add(new M_TokenInfo(upc0));
		}
		tokens = tokenList.toArray(new M_TokenInfo[tokenList.size()]);
		//array
		long n1 = upc0.pullWord();
		if (n1 < 0L || n1 > Integer.MAX_VALUE) {
			throw new MarshallTypeError("Field files of M_Cmd_Reply_GetSlotInfo has invalid length "+n1);
		}
		java.util.List<M_FileInfo> fileList = new java.util.ArrayList<M_FileInfo>();
		for (long i = 0; i < n1; i++) {
			fileList.add(new M_FileInfo(upc0));
		}
		files = fileList.toArray(new M_FileInfo[fileList.size()]);
		{
			freespace = new M_Word(upc0);
		}

		auth_key = new M_KMHash(upc0);
	}

	/**
	 * The long arguments for ic and freespace are wrapped in new M_Word objects; the arrays and
	 * auth_key are stored as given, without checks.
	 */
	public M_Cmd_Reply_GetSlotInfo(long ic_,  long flags_,  M_TokenInfo[] tokens_,  M_FileInfo[] files_,  long freespace_, M_KMHash auth_key_) {
		this();
		ic = new M_Word(ic_);
		flags = flags_;
		tokens = tokens_;
		files = files_;
		freespace = new M_Word(freespace_);
		auth_key = auth_key_;
	}

	public void marshall(MarshallContext mc0)
		throws MarshallTypeError	{
		marshall(mc0,-1);
	}

	public void marshall(MarshallContext mc0,int tlvtag)
		throws MarshallTypeError
	{
		// M_Cmd_Reply_GetSlotInfo
		{
			// Tag -1 comes from the one-argument overload; 29 is the only other tag accepted.
			if (!((tlvtag == -1) || (tlvtag == 29))) {
				throw new MarshallTypeError("While marshaling variadic field M_Cmd_Reply_GetSlotInfo, tag not legal value (got "+tlvtag+")");
			}
			if (ic == null) {
				M_Word.marshallNull(mc0);
			} else {
				ic.marshall(mc0);
			}
			if (!(flags >= 0L && (flags & ~((0xffffL <<16) | (0x3L))) == 0)) {
				throw new MarshallTypeError("Field flags of M_Cmd_Reply_GetSlotInfo contains unrecognized flags");
			}
			mc0.stuffWord(flags);
			// word32: n
			int len1 = 0;
			if (tokens != null)
				len1 = tokens.length;
			mc0.stuffWord(len1);
			for (int i = 0; i < len1; i++) {
				// A null element is rejected before any of it is written, but the earlier elements
				// are already in mc0.
				if (tokens[i] == null)
					throw new MarshallTypeError("Member "+i+" of field tokens of M_Cmd_Reply_GetSlotInfo must not be null");
				tokens[i].marshall(mc0);
			}
			// word32: n
			int len2 = 0;
			if (files != null)
				len2 = files.length;
			mc0.stuffWord(len2);
			for (int i = 0; i < len2; i++) {
				if (files[i] == null)
					throw new MarshallTypeError("Member "+i+" of field files of M_Cmd_Reply_GetSlotInfo must not be null");
				files[i].marshall(mc0);
			}
			if (freespace == null) {
				M_Word.marshallNull(mc0);
			} else {
				freespace.marshall(mc0);
			}
			// auth_key is required here; unlike ic and freespace, it has no null encoding.
			if (auth_key == null)
				throw new MarshallTypeError("Field auth_key of M_Cmd_Reply_GetSlotInfo must not be null");
			auth_key.marshall(mc0);
		}
	}

	public void printout(PrintoutContext pc0) {
		pc0.pushIndent(".ic"); 
				if (ic == null) {
					M_Word.printoutNull(pc0);
		  		} else {
					ic.printout(pc0);
				}
		pc0.popIndent();
		pc0.print(".flags= ");
		// Each known bit is named before the raw number. For example, flags 65537 prints
		// "Unformatted Type2Smartcard 65537".
		if ((flags & flags_Unformatted) != 0L) { pc0.print("Unformatted "); }
		if ((flags & flags_Authenticated) != 0L) { pc0.print("Authenticated "); }
		if ((flags & flags_Type2Smartcard) != 0L) { pc0.print("Type2Smartcard "); }
		 pc0.print(flags);

		pc0.println("");
		int len4 = 0;
		// A null array prints as .n_tokens= 0, which matches how marshall encodes it.
		if (tokens != null) { len4 = tokens.length; }
		pc0.println(".n_tokens= " + len4);
		for (int i = 0; i < len4; i++) {
			pc0.pushIndent(".tokens[" + i + "]"); 
				tokens[i].printout(pc0);
			pc0.popIndent();
		}
		int len5 = 0;
		if (files != null) { len5 = files.length; }
		pc0.println(".n_files= " + len5);
		for (int i = 0; i < len5; i++) {
			pc0.pushIndent(".files[" + i + "]"); 
				files[i].printout(pc0);
			pc0.popIndent();
		}
		{
			pc0.pushIndent(".freespace"); 
				if (freespace == null) {
					M_Word.printoutNull(pc0);
		  		} else {
					freespace.printout(pc0);
				}
			pc0.popIndent();
		}

		pc0.pushIndent(".auth_key"); 
				auth_key.printout(pc0);
		pc0.popIndent();
	}

	public boolean equals(Object that) { return MarshallContext.equals(this,that); }

	public int hashCode() { return MarshallContext.hashCode(this); }

	public Object clone() { return MarshallContext.clone(this); }

	public static void marshallNull(MarshallContext mc0) throws MarshallTypeError
	{
		throw new NullPointerException();
	}

	public static void printoutNull(PrintoutContext pc0)
	{
		throw new NullPointerException();
	}
}
