/*
 * Describes a flags word, a module and a slot for a command argument. The unmarshalling
 * constructor reads them in that order, and marshall writes them in the same order. Flags are
 * validated on both paths. Null module or slot values are passed to their own types' marshallNull
 * and printoutNull hooks.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Args_ExportSlot extends M_Cmd_Args implements Marshallable
{
    public M_Cmd_Args_ExportSlot()
    {
    }
    public long flags;
    public M_ModuleID module;
    public M_SlotID slot;

    public M_Cmd_Args_ExportSlot(UnmarshallContext msg)
    	throws UnmarshallNoDataLeft,MarshallTypeError
    {
        this.flags = msg.pullWord();
        // The mask allows only bits 16 to 31. For example 0x00010000 passes, while 0x00000001
        // fails, as does anything at or above bit 32; negative values fail too.
        if(this.flags < 0 || (this.flags & ~0xffff0000L) != 0) throw new MarshallTypeError("Field flags of M_Cmd_Args_ExportSlot contains unrecognized flags");
        this.module = new M_ModuleID(msg);
        this.slot = new M_SlotID(msg);
    }

    public M_Cmd_Args_ExportSlot(long flags, M_ModuleID module, M_SlotID slot)
    {
        this();
        this.flags = flags;
        this.module = module;
        this.slot = slot;
    }

    public void marshall(MarshallContext msg) throws MarshallTypeError
    {
        marshall(msg, -1);
    }

    public void marshall(MarshallContext msg, int tag) throws MarshallTypeError
    {
        // The tag must be -1 or 121.
        if(tag != -1 && tag != 121) throw new MarshallTypeError("While marshaling variadic field M_Cmd_Args_ExportSlot, tag not legal value (got " + tag + ")");
        // Checked again before writing, so a field changed after construction is caught before any
        // bytes for this object reach msg.
        if(this.flags < 0 || (this.flags & ~0xffff0000L) != 0) throw new MarshallTypeError("Field flags of M_Cmd_Args_ExportSlot contains unrecognized flags");
        msg.stuffWord(this.flags);
        // Module and slot follow the flags word, matching the read order in the unmarshalling
        // constructor.
        if(null == this.module) M_ModuleID.marshallNull(msg);
        else this.module.marshall(msg);
        if(null == this.slot) M_SlotID.marshallNull(msg);
        else this.slot.marshall(msg);
    }

    public static void marshallNull(MarshallContext msg) throws MarshallTypeError
    {
        throw new NullPointerException();
    }

    public void printout(PrintoutContext msg)
    {
        msg.print(".flags= ");
        msg.print(this.flags);
        msg.println("");
        // Each nested field is printed between pushIndent and popIndent, so its output is labelled
        // and indented under its name.
        msg.pushIndent(".module");
        if(null == this.module) M_ModuleID.printoutNull(msg);
        else this.module.printout(msg);
        msg.popIndent();
        msg.pushIndent(".slot");
        if(null == this.slot) M_SlotID.printoutNull(msg);
        else this.slot.printout(msg);
        msg.popIndent();
    }

    public static void printoutNull(PrintoutContext msg)
    {
        throw new NullPointerException();
    }

    public boolean equals(Object other)
    {
        return MarshallContext.equals (this, other);
    }

    public int hashCode()
    {
        return MarshallContext.hashCode (this);
    }

    public Object clone()
    {
        return MarshallContext.clone (this);
    }

}

/* EOF M_Cmd_Args_ExportSlot.java */
