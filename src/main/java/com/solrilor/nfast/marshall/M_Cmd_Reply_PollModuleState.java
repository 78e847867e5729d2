/*
 * Holds a reply with a flags word and three word counters, written as a length-prefixed block.
 * marshall writes a placeholder length and then the body. It then goes back to fill in the body
 * length and pads the body to a multiple of four bytes. The unmarshalling constructor reads that
 * length first and uses it to jump past any bytes after the fields it knows. The version field
 * takes no part in either direction and appears only in printout.
 */
package com.solrilor.nfast.marshall;

public class M_Cmd_Reply_PollModuleState extends M_Cmd_Reply implements Marshallable {
    public M_Cmd_Reply_PollModuleState() {
    }

    public M_Cmd_Reply_PollModuleState(UnmarshallContext unmarshallcontext) throws UnmarshallNoDataLeft, MarshallTypeError {
        // The length counts the body bytes after the length word itself, matching how marshall
        // computes it.
        int length = (int) unmarshallcontext.pullWord();
        int end = unmarshallcontext.getPos() + length;
        flags = unmarshallcontext.pullWord();
        // Only bits 16..31 may be set; for example, 0x10000 passes and 0x1 throws.
        if (flags < 0L || ((flags & 0xffffffff0000ffffL) != 0L))
            throw new MarshallTypeError("Field flags of M_Cmd_Reply_PollModuleState contains unrecognized flags");
        stateevents = new M_Word(unmarshallcontext);
        nvmemevents = new M_Word(unmarshallcontext);
        rtcadjusts = new M_Word(unmarshallcontext);
        // Jumping to end drops any trailing body bytes beyond these four fields. skipPad is then
        // given the same end to step over the alignment padding marshall adds.
        unmarshallcontext.setPos(end);
        unmarshallcontext.skipPad(end);
    }

    public M_Cmd_Reply_PollModuleState(long flags, long stateevents, long nvmemevents, long rtcadjusts) {
        this();
        // Set to 0 here; the unmarshalling constructor never assigns it, so it keeps the int
        // default of 0.
        version = 0;
        this.flags = flags;
        this.stateevents = new M_Word(stateevents);
        this.nvmemevents = new M_Word(nvmemevents);
        this.rtcadjusts = new M_Word(rtcadjusts);
    }

    public void marshall(MarshallContext marshallcontext) throws MarshallTypeError {
        marshall(marshallcontext, -1);
    }

    public void marshall(MarshallContext marshallcontext, int tag) throws MarshallTypeError {
        // start is the position of the length word, which pushWordAtPos later overwrites.
        int start = marshallcontext.getPos();
        // placeholder for the length word, filled in once the body is written
        marshallcontext.stuffWord(0);
        if (tag != -1 && tag != 103) throw new MarshallTypeError("While marshaling variadic field M_Cmd_Reply_PollModuleState, tag not legal value (got " + tag + ")");
        if (flags < 0L || ((flags & 0xffffffff0000ffffL) != 0L))
            throw new MarshallTypeError("Field flags of M_Cmd_Reply_PollModuleState contains unrecognized flags");
        marshallcontext.stuffWord(flags);
        if (stateevents == null) M_Word.marshallNull(marshallcontext);
        else stateevents.marshall(marshallcontext);
        if (nvmemevents == null) M_Word.marshallNull(marshallcontext);
        else nvmemevents.marshall(marshallcontext);
        if (rtcadjusts == null) M_Word.marshallNull(marshallcontext);
        else rtcadjusts.marshall(marshallcontext);
        // Subtracting 4 leaves the length word out of the count. For example, start 0 and a final
        // position of 20 give length 16, which needs no padding. A 14-byte body gives length & 3 =
        // 2 and two pad bytes.
        int length = marshallcontext.getPos() - start - 4;
        marshallcontext.pushWordAtPos(length, start);
        if ((length & 3) != 0) marshallcontext.pad(4 - (length & 3));
    }

    public void printout(PrintoutContext printoutcontext) {
        printoutcontext.print(".version= ");
        printoutcontext.print(version);
        printoutcontext.println("");
        printoutcontext.print(".flags= ");
        printoutcontext.print(flags);
        printoutcontext.println("");
        printoutcontext.pushIndent(".stateevents");
        if (stateevents == null) M_Word.printoutNull(printoutcontext);
        else stateevents.printout(printoutcontext);
        printoutcontext.popIndent();
        printoutcontext.pushIndent(".nvmemevents");
        if (nvmemevents == null) M_Word.printoutNull(printoutcontext);
        else nvmemevents.printout(printoutcontext);
        printoutcontext.popIndent();
        printoutcontext.pushIndent(".rtcadjusts");
        if (rtcadjusts == null) M_Word.printoutNull(printoutcontext);
        else rtcadjusts.printout(printoutcontext);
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
     * Neither read nor written by the wire methods; only printout shows it.
     */
    public int version;
    public long flags;
    public M_Word stateevents;
    public M_Word nvmemevents;
    public M_Word rtcadjusts;
}
