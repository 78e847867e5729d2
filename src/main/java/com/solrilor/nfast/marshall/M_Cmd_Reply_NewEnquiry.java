/*
 * Holds a reply made of a flags word, a module identifier and an enquiry version, and converts it
 * to and from the wire form. The version picks which data variant follows. The unmarshalling
 * constructor reads flags, module, version and then the data variant, in that order. marshall
 * writes the same fields in the same order, so the two must change together. Both sides enforce
 * the same flag mask and the version range 0 to 6, and printout renders the fields as indented
 * text.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Reply_NewEnquiry extends M_Cmd_Reply implements Marshallable {
    /**
     * Only bits 16 to 31 may be set. The three named constants at the end of the class cover bits
     * 16, 17 and 18; other bits in that range pass validation but are not printed by name.
     */
    public long flags;
    public M_ModuleID module;
    /**
     * Tag for the data field: 0 means no data, and 1 to 6 each select one variant class.
     */
    public long version;
    public M_EnqVer_Data data;

    public M_Cmd_Reply_NewEnquiry() {
    }

    public M_Cmd_Reply_NewEnquiry(UnmarshallContext unmarshallcontext) throws UnmarshallNoDataLeft, MarshallTypeError {
        flags = unmarshallcontext.pullWord();
        // The mask rejects any bit outside 16..31. For example, 0x30000 (Failed and NotPresent)
        // passes, while 0x1 or 0x100000000 throws. The negative test catches a word whose top bit
        // is set.
        if (flags < 0L || ((flags & 0xffffffff0000ffffL) != 0L))
            throw new MarshallTypeError("Field flags of M_Cmd_Reply_NewEnquiry contains unrecognized flags");
        module = new M_ModuleID(unmarshallcontext);
        version = unmarshallcontext.pullWord();
        // The range is checked before the switch, so the switch only ever sees values 0 to 6.
        if (version < 0L || version >= 7L) throw new MarshallTypeError("Field version of M_Cmd_Reply_NewEnquiry must be >= 0 and < 7");
        switch ((int) version) {
        // Version 0 reads nothing more from the context and leaves data null.
        case 0: 
            break;
        case 1: 
            data = new M_EnqVer_Data_One(unmarshallcontext);
            break;
        case 2: 
            data = new M_EnqVer_Data_Two(unmarshallcontext);
            break;
        case 3: 
            data = new M_EnqVer_Data_Three(unmarshallcontext);
            break;
        case 4: 
            data = new M_EnqVer_Data_Four(unmarshallcontext);
            break;
        case 5: 
            data = new M_EnqVer_Data_Five(unmarshallcontext);
            break;
        case 6: 
            data = new M_EnqVer_Data_Six(unmarshallcontext);
            break;
        default: 
            throw new MarshallTypeError("Unrecognised tag " + version + " while unmarshaling variadic type");
        }
    }

    /**
     * Does no validation; bad flags, version or data are reported only when marshall runs.
     */
    public M_Cmd_Reply_NewEnquiry(long flags, M_ModuleID module, long version, M_EnqVer_Data data) {
        this();
        this.flags = flags;
        this.module = module;
        this.version = version;
        this.data = data;
    }

    public void marshall(MarshallContext marshallcontext) throws MarshallTypeError {
        // -1 marks a call not made as part of a tagged variant, and it passes the tag check below.
        marshall(marshallcontext, -1);
    }

    public void marshall(MarshallContext marshallcontext, int tag) throws MarshallTypeError {
        // Apart from -1, 53 is the only variant tag this reply accepts.
        if (tag != -1 && tag != 53) throw new MarshallTypeError("While marshaling variadic field M_Cmd_Reply_NewEnquiry, tag not legal value (got " + tag + ")");
        if (flags < 0L || ((flags & 0xffffffff0000ffffL) != 0L))
            throw new MarshallTypeError("Field flags of M_Cmd_Reply_NewEnquiry contains unrecognized flags");
        marshallcontext.stuffWord(flags);
        // A null module is passed to M_ModuleID.marshallNull, so what happens on null is decided
        // there.
        if (module == null) M_ModuleID.marshallNull(marshallcontext);
        else module.marshall(marshallcontext);
        if (version < 0L || version >= 7L) throw new MarshallTypeError("Field version of M_Cmd_Reply_NewEnquiry must be >= 0 and < 7");
        marshallcontext.stuffWord(version);
        // Data must be null exactly when version is 0, mirroring the constructor, which reads no
        // data for that tag. For other versions the version is passed down as the variant's own
        // tag.
        if (version == 0L) {
            if (data != null) throw new MarshallTypeError("Field data was expected to be null for the variadic type tag " + version);
        } else {
            if (null == data) throw new MarshallTypeError("Field data of M_Cmd_Reply_NewEnquiry must not be null for the variadic type tag " + version);
            data.marshall(marshallcontext, (int) version);
        }
    }

    public void printout(PrintoutContext printoutcontext) {
        printoutcontext.print(".flags= ");
        // Each set named bit is printed by name before the raw value. For example, flags 0x50000
        // prints "Failed UnprivOnly " followed by the number.
        if ((flags & flags_Failed) != 0L) printoutcontext.print("Failed ");
        if ((flags & flags_NotPresent) != 0L) printoutcontext.print("NotPresent ");
        if ((flags & flags_UnprivOnly) != 0L) printoutcontext.print("UnprivOnly ");
        printoutcontext.print(flags);
        printoutcontext.println("");
        printoutcontext.pushIndent(".module");
        if (module == null) M_ModuleID.printoutNull(printoutcontext);
        else module.printout(printoutcontext);
        printoutcontext.popIndent();
        printoutcontext.println(".version= " + M_EnqVer.toString(version) + " " + version);
        printoutcontext.pushIndent(".data");
        // The nested label follows the version. Version 0 prints " empty", and a version outside
        // 0..6 prints nothing between the .data indent and its pop.
        switch ((int) version) {
        case 0: 
            printoutcontext.println(" empty");
            break;
        case 1: 
            printoutcontext.pushIndent(".one");
            data.printout(printoutcontext);
            printoutcontext.popIndent();
            break;
        case 2: 
            printoutcontext.pushIndent(".two");
            data.printout(printoutcontext);
            printoutcontext.popIndent();
            break;
        case 3: 
            printoutcontext.pushIndent(".three");
            data.printout(printoutcontext);
            printoutcontext.popIndent();
            break;
        case 4: 
            printoutcontext.pushIndent(".four");
            data.printout(printoutcontext);
            printoutcontext.popIndent();
            break;
        case 5: 
            printoutcontext.pushIndent(".five");
            data.printout(printoutcontext);
            printoutcontext.popIndent();
            break;
        case 6: 
            printoutcontext.pushIndent(".six");
            data.printout(printoutcontext);
            printoutcontext.popIndent();
            break;
        }
        printoutcontext.popIndent();
    }

    public boolean equals(Object obj) {
        return MarshallContext.equals(this, obj);
    }

    public int hashCode() {
        return MarshallContext.hashCode(this);
    }

    public Object clone() {
        return MarshallContext.clone(this);
    }

    public static void marshallNull(MarshallContext marshallcontext) throws MarshallTypeError {
        throw new NullPointerException();
    }

    public static void printoutNull(PrintoutContext printoutcontext) {
        throw new NullPointerException();
    }

    /**
     * Bit values that lie inside the 16..31 range the flag mask allows.
     */
    public static final int flags_Failed = 0x10000;
    public static final int flags_NotPresent = 0x20000;
    public static final int flags_UnprivOnly = 0x40000;
}
