package com.solrilor.nfast.connect;

/** The marshalled command is larger than the maximum command size. */
public class CommandTooBig extends Exception {
    public CommandTooBig(String msg) { super(msg); }
}
