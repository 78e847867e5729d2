package com.solrilor.nfast.connect;

/** The connection to the hardserver has been closed or lost. */
public class ConnectionClosed extends Exception {
    public ConnectionClosed(String msg) { super(msg); }
}
