package com.solrilor.nfast.connect;

/** The connection to the hardserver could not be made. */
public class ConnectionFailed extends Exception {
    public ConnectionFailed(String msg) { super(msg); }
}
