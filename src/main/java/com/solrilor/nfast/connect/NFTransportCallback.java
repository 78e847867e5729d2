package com.solrilor.nfast.connect;

import com.solrilor.nfast.marshall.M_Reply;

/** Receives from a transport's listener each reply and, once the listener has ended, its cause. */
public interface NFTransportCallback {
    /** Returns false when the reply matches no request. */
    boolean handleReply(M_Reply reply);
    void handleListenerDeath(Exception e);
}
