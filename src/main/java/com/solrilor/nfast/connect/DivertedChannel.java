package com.solrilor.nfast.connect;

import com.solrilor.nfast.marshall.M_ByteBlock;
import com.solrilor.nfast.marshall.M_KeyID;
import com.solrilor.nfast.marshall.M_Reply;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;

/**
 * A command too big to send at once, replayed in chunks over a channel: the input still to send,
 * the output collected so far, and the reply built for the original request.
 */
public class DivertedChannel {
    public OutstandingRequest orq; /* the original request */
    public M_KeyID channel;
    public M_ByteBlock finalinput; /* input of the last update */
    public M_Reply rep = new M_Reply(); /* delivered to orq once the output is in place */
    private final byte[] input;
    private int sent;
    private boolean allGone;
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private Object buffer;
    private Field field;

    public DivertedChannel(OutstandingRequest orq, M_ByteBlock input, M_KeyID channel, M_ByteBlock finalinput) {
        this.orq = orq;
        this.input = input.value;
        this.channel = channel;
        this.finalinput = finalinput;
    }

    public int bytesRemaining() { return input.length - sent; }

    /** Copies the next n input bytes into buf. */
    public void nextChunk(byte[] buf, int n) {
        System.arraycopy(input, sent, buf, 0, n);
        sent += n;
    }

    public void setAllGone() { allGone = true; }

    public boolean isAllGone() { return allGone; }

    public void appendOutput(byte[] b) { output.write(b, 0, b.length); }

    /** The joined output goes into this field of buffer; without one (Verify) nothing is set. */
    public void setReplyBuffer(Object buffer, Field field) {
        this.buffer = buffer;
        this.field = field;
    }

    public void glueTogetherOutput() throws Exception {
        if (field != null) field.set(buffer, output.toByteArray());
    }
}
