package com.solrilor.nfast.connect;

/** The object given to wait is not a request awaiting its reply. */
public class ObjectNotAnOutstandingRequest extends Exception {
    public ObjectNotAnOutstandingRequest(String msg) { super(msg); }
}
