/*
 * Holds the reply to an NVMemOp command: an operation code plus a result whose type depends on
 * that code. Decoding reads op, checks it lies in 0–13, then picks the result class by op.
 * Encoding writes op and then res, and requires res to be present or absent according to the same
 * code groups. printout names op through M_NVMemOpType.toString and labels the result by its
 * group.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Reply_NVMemOp extends M_Cmd_Reply implements Marshallable {

	public long op;
	public M_NVMemOpType_OpRes res;

	public M_Cmd_Reply_NVMemOp() {
		super();
	}

	public M_Cmd_Reply_NVMemOp(UnmarshallContext upc0) throws UnmarshallNoDataLeft,MarshallTypeError  {
		super();
		op = upc0.pullWord();
		// op 0 passes this range check but matches no case below, so it still fails with the
		// unrecognised-tag error.
		if (!(op >= 0 && op < 14)) {
			throw new MarshallTypeError("Field op of M_Cmd_Reply_NVMemOp must be >= 0 and < 14");
		}
		{
			// Codes 1 and 8–11 decode a Read result, and 12 decodes a GetACL result. For example,
			// op 9 reads an M_NVMemOpType_OpRes_Read.
			switch ((int)op) {
				case 1:
				case 8:
				case 9:
				case 10:
				case 11:
					 {
						res = new M_NVMemOpType_OpRes_Read(upc0);
					}
					break;
				// these ops carry no result
				case 2:
				case 3:
				case 4:
				case 5:
				case 6:
				case 7:
				case 13:
					 { /*nothing*/ }
					break;
				case 12:
					 {
						res = new M_NVMemOpType_OpRes_GetACL(upc0);
					}
					break;
				default:
					throw new MarshallTypeError("Unrecognised tag "+op+" while unmarshaling variadic type");
			}
		}
	}

	/**
	 * Both arguments are stored as given; whether res fits op is checked only when marshalling.
	 */
	public M_Cmd_Reply_NVMemOp(long op_,  M_NVMemOpType_OpRes res_) {
		this();
		op = op_;
		res = res_;
	}

	public void marshall(MarshallContext mc0)
		throws MarshallTypeError	{
		marshall(mc0,-1);
	}

	public void marshall(MarshallContext mc0,int tlvtag)
		throws MarshallTypeError
	{
		// M_Cmd_Reply_NVMemOp
		{
			if (!((tlvtag == -1) || (tlvtag == 90))) {
				throw new MarshallTypeError("While marshaling variadic field M_Cmd_Reply_NVMemOp, tag not legal value (got "+tlvtag+")");
			}
			if (!(op >= 0 && op < 14)) {
				throw new MarshallTypeError("Field op of M_Cmd_Reply_NVMemOp must be >= 0 and < 14");
			}
			// word32: op
			mc0.stuffWord(op);
			// These seven codes are the ones decoded with no result. So res must be null for them
			// and non-null for every other code, including 0.
			if (!(op == 4L ||  op == 7L ||  op == 5L ||  op == 6L ||  op == 3L ||  op == 13L ||  op == 2L)) {
				if (null == res)
					throw new MarshallTypeError("Field res of M_Cmd_Reply_NVMemOp must not be null for the variadic type tag "+op);
				// res receives op as its tag, the same code written just before it.
				res.marshall(mc0,(int)op);
			} else {
				if (res != null)
					throw new MarshallTypeError("Field res was expected to be null for the variadic type tag "+op);
			}
		}
	}

	public void printout(PrintoutContext pc0) {
		pc0.println(".op= " + M_NVMemOpType.toString(op) + " " + op);
		pc0.pushIndent(".res"); 
		// Any code not listed falls to default and prints nothing inside .res.
		switch ((int)op) {
			case 1:
			case 8:
			case 9:
			case 10:
			case 11:
				pc0.pushIndent(".read"); 
					res.printout(pc0);
				pc0.popIndent();
				break;
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 13:
				pc0.println(" empty"); 
				break;
			case 12:
				pc0.pushIndent(".getacl"); 
					res.printout(pc0);
				pc0.popIndent();
				break;
			default:
				break;
		}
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
