/*
 * Wraps a single slot identifier as a reply. It is read with M_SlotID's decoding constructor and
 * written back with no extra framing, so the wire form is only the slot identifier's.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Reply_ImportSlot extends M_Cmd_Reply implements Marshallable {

	public M_SlotID slot;

	public M_Cmd_Reply_ImportSlot() {
		super();
	}

	public M_Cmd_Reply_ImportSlot(UnmarshallContext upc0) throws UnmarshallNoDataLeft,MarshallTypeError  {
		super();
		slot = new M_SlotID(upc0);
	}

	public M_Cmd_Reply_ImportSlot(M_SlotID slot_) {
		this();
		slot = slot_;
	}

	public void marshall(MarshallContext mc0)
		throws MarshallTypeError	{
		marshall(mc0,-1);
	}

	public void marshall(MarshallContext mc0,int tlvtag)
		throws MarshallTypeError
	{
		// M_Cmd_Reply_ImportSlot
		{
			// Tag -1 comes from the one-argument overload; 119 is the only other tag accepted.
			if (!((tlvtag == -1) || (tlvtag == 119))) {
				throw new MarshallTypeError("While marshaling variadic field M_Cmd_Reply_ImportSlot, tag not legal value (got "+tlvtag+")");
			}
			// A null slot is not rejected here. It goes to M_SlotID.marshallNull, and in printout
			// to M_SlotID.printoutNull.
			if (slot == null) {
				M_SlotID.marshallNull(mc0);
			} else {
				slot.marshall(mc0);
			}
		}
	}

	public void printout(PrintoutContext pc0) {
		pc0.pushIndent(".slot"); 
				if (slot == null) {
					M_SlotID.printoutNull(pc0);
		  		} else {
					slot.printout(pc0);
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

	/**
	 * Always throws NullPointerException, so a null reply of this type cannot be printed through
	 * this hook.
	 */
	public static void printoutNull(PrintoutContext pc0)
	{
		throw new NullPointerException();
	}
}
