package com.solrilor.nfast.connect;

/** A connection cannot close without force while requests await replies. */
public class HaveOutstandingRequests extends Exception {
    public HaveOutstandingRequests(String msg) { super(msg); }
}
