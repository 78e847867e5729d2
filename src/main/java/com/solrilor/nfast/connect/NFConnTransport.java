package com.solrilor.nfast.connect;

import com.solrilor.nfast.marshall.M_Command;
import com.solrilor.nfast.marshall.MarshallTypeError;

/** Carries commands to the hardserver and hands its replies to a callback. */
public interface NFConnTransport {
    void setMaxCommandSize(int sz);
    void setCallback(NFTransportCallback cb);
    void start() throws ConnectionFailed;
    void waitUntilRunning() throws InterruptedException;
    /** True from the listener's start until it has ended. */
    boolean isRunning();
    /** Asks the listener to end after it has handed on the next reply. */
    void stop();
    void close();
    /** Sends the command under the given tag; the command itself is not changed. */
    void sendCommand(M_Command command, long tag)
        throws CommandTooBig, MarshallTypeError, ClientException, ConnectionClosed;
}
