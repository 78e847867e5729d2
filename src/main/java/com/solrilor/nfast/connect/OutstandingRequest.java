package com.solrilor.nfast.connect;

import com.solrilor.nfast.marshall.M_Command;
import com.solrilor.nfast.marshall.M_Reply;

/**
 * A command sent to the hardserver and awaiting its reply: the caller's tag, the tag it was sent
 * under, and the diverted channel it belongs to (null for an ordinary request).
 */
public class OutstandingRequest {
    public long their_tag;
    public long my_tag;
    public M_Command command;
    public M_Reply reply;
    public boolean intrapi; /* submitted by the library itself (transact, diverted channels) */
    public DivertedChannel internalChannel;

    OutstandingRequest(M_Command command, long my_tag, boolean intrapi, DivertedChannel ch) {
        this.command = command;
        this.their_tag = command.tag == null ? 0L : command.tag.value;
        this.my_tag = my_tag;
        this.intrapi = intrapi;
        this.internalChannel = ch;
    }
}
