package com.solrilor.nfast.connect;

import com.solrilor.nfast.marshall.M_Command;
import com.solrilor.nfast.marshall.M_Reply;
import com.solrilor.nfast.marshall.M_Tag;
import com.solrilor.nfast.marshall.MarshallContext;
import com.solrilor.nfast.marshall.MarshallTypeError;
import com.solrilor.nfast.marshall.UnmarshallContext;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The default transport: TCP to the hardserver on 127.0.0.1, port NFAST_SERVER_PORT (default
 * 9000), or NFAST_SERVER_PRIVPORT (default 9001) when privileged. Each message either way is a
 * little-endian length word followed by the marshalled M_Command or M_Reply. A daemon listener
 * thread reads the replies and hands them to the callback.
 */
public class NFConnectionDefaultTransport implements NFConnTransport, Runnable {
    private final int port;
    private int maxCommandSize;
    private NFTransportCallback callback;
    private Socket sock;
    private OutputStream out;
    private boolean started;
    private volatile boolean running, stopping;

    private NFConnectionDefaultTransport(boolean privileged) {
        String p = System.getenv(privileged ? "NFAST_SERVER_PRIVPORT" : "NFAST_SERVER_PORT");
        port = p != null ? Integer.parseInt(p) : (privileged ? 9001 : 9000);
    }

    /** Gives a new, unstarted transport on each call. */
    public static NFConnectionDefaultTransport getInstance(boolean privileged) {
        return new NFConnectionDefaultTransport(privileged);
    }

    public void setMaxCommandSize(int sz) { maxCommandSize = sz; }

    public void setCallback(NFTransportCallback cb) { callback = cb; }

    public void start() throws ConnectionFailed {
        try {
            sock = new Socket("127.0.0.1", port);
            sock.setTcpNoDelay(true);
            out = sock.getOutputStream();
        } catch (IOException e) {
            throw new ConnectionFailed("Cannot connect to hardserver at 127.0.0.1 port " + port + ": " + e);
        }
        Thread t = new Thread(this, "NFConnection listener");
        t.setDaemon(true);
        t.start();
    }

    /** The caller may hold this monitor: wait() releases it for the listener. */
    public synchronized void waitUntilRunning() throws InterruptedException {
        while (!started) wait();
    }

    public boolean isRunning() { return running; }

    public void stop() { stopping = true; }

    public void close() {
        try {
            if (sock != null) sock.close();
        } catch (IOException e) {}
    }

    public void sendCommand(M_Command command, long tag)
        throws CommandTooBig, MarshallTypeError, ConnectionClosed {
        // A shallow copy carries the given tag, so the caller's command keeps its own.
        M_Command c = new M_Command(command.cmd, command.flags, command.args);
        c.certs = command.certs;
        c.tag = new M_Tag(tag);
        byte[] body = MarshallContext.toBytes(c);
        if (body.length > maxCommandSize)
            throw new CommandTooBig("Command of " + body.length + " bytes exceeds maximum size " + maxCommandSize);
        ByteBuffer msg = ByteBuffer.allocate(4 + body.length).order(ByteOrder.LITTLE_ENDIAN);
        msg.putInt(body.length).put(body);
        try {
            synchronized (out) {
                out.write(msg.array());
                out.flush();
            }
        } catch (IOException e) {
            throw new ConnectionClosed("Connection to hardserver lost: " + e);
        }
    }

    /** The listener: reads and hands on replies until stopped or the connection is lost. */
    public void run() {
        synchronized (this) {
            started = running = true;
            notifyAll();
        }
        Exception cause;
        try {
            DataInputStream in = new DataInputStream(new BufferedInputStream(sock.getInputStream()));
            do {
                byte[] msg = new byte[Integer.reverseBytes(in.readInt())];
                in.readFully(msg);
                M_Reply reply = new M_Reply(new UnmarshallContext(msg));
                if (!callback.handleReply(reply))
                    NFConnection.getDebug().reportDebugMessage(129, "NFJAVA - NFConnectionDefaultTransport: reply matches no request, tag " + reply.tag.value);
            } while (!stopping);
            cause = new ConnectionClosed("Connection to hardserver stopped");
        } catch (Exception e) {
            // EOF, an IOException or a reply that cannot be decoded or handled ends the listener.
            cause = e;
        }
        running = false;
        close();
        NFConnection.getDebug().reportDebugMessage(130, "NFJAVA - NFConnectionDefaultTransport: listener ended: " + cause);
        callback.handleListenerDeath(cause);
    }
}
