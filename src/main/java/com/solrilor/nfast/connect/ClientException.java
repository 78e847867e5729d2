package com.solrilor.nfast.connect;

/** Failure while sending a command or registering a client with the hardserver. */
public class ClientException extends Exception {
    public ClientException(String msg) { super(msg); }
}
