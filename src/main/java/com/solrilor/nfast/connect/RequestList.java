package com.solrilor.nfast.connect;

import com.solrilor.nfast.marshall.M_Command;
import com.solrilor.nfast.marshall.M_Reply;

import java.util.HashMap;

/**
 * The requests of a connection that await replies, keyed by the tag each was sent under. Replies
 * are stored on their request and its waiter is woken; once the listener has died every wait
 * ends with ConnectionClosed.
 */
public class RequestList {
    private final HashMap<Long, OutstandingRequest> requests = new HashMap<Long, OutstandingRequest>();
    private long nextTag = 1L;
    private Exception dead; /* set by wakeTheDead */

    public synchronized OutstandingRequest addToList(M_Command cmd, boolean intrapi, DivertedChannel ch) {
        // Tags are words; one still outstanding is skipped when the counter wraps.
        long tag;
        do {
            tag = nextTag;
            nextTag = (nextTag + 1L) & 0xffffffffL;
        } while (requests.containsKey(tag));
        OutstandingRequest orq = new OutstandingRequest(cmd, tag, intrapi, ch);
        requests.put(tag, orq);
        return orq;
    }

    /** Returns the request whose my_tag the reply carries, or null. */
    public synchronized OutstandingRequest findReply(M_Reply r) {
        return requests.get(r.tag.value);
    }

    public synchronized void removeFromQueue(OutstandingRequest orq) {
        requests.remove(orq.my_tag, orq);
    }

    public synchronized boolean isEmpty() { return size() == 0; }

    /**
     * The requests that a caller awaits. A diverted channel's updates and Destroy are not
     * counted: their replies never reach a caller, and the Destroy is still on its way when the
     * original request's reply has been delivered.
     */
    public synchronized int size() {
        int n = 0;
        for (OutstandingRequest orq : requests.values())
            if (orq.internalChannel == null) n++;
        return n;
    }

    /** Stores the reply on its request under the caller's tag and wakes the waiter. */
    public synchronized boolean handleReply(M_Reply r) {
        OutstandingRequest orq = requests.get(r.tag.value);
        if (orq == null) return false;
        NFConnection.getDebug().reportDebugMessage(130, "NFJAVA_REPLY: Client Tag " + orq.their_tag + ", My Tag " + orq.my_tag);
        NFConnection.getDebug().printObjectDebug(130, "reply", r);
        r.tag.value = orq.their_tag;
        orq.reply = r;
        notifyAll();
        return true;
    }

    /** Called once the transport's listener has ended: no more replies will come. */
    public synchronized void wakeTheDead(Exception e) {
        dead = e != null ? e : new Exception("listener ended");
        notifyAll();
    }

    /**
     * Returns the reply to tt and removes the request. A timed wait returns null after tm
     * milliseconds without a reply and leaves the request in the list. flags is unused.
     */
    public synchronized M_Reply wait(Object tt, boolean timed, long tm, int flags)
        throws ObjectNotAnOutstandingRequest, ConnectionClosed, InterruptedException {
        long end = System.currentTimeMillis() + tm;
        while (true) {
            if (!(tt instanceof OutstandingRequest) || requests.get(((OutstandingRequest)tt).my_tag) != tt)
                throw new ObjectNotAnOutstandingRequest("Not an outstanding request: " + tt);
            OutstandingRequest orq = (OutstandingRequest)tt;
            // A reply that came before the listener died is still delivered.
            if (orq.reply != null) {
                requests.remove(orq.my_tag);
                return orq.reply;
            }
            if (dead != null)
                throw new ConnectionClosed("Connection to hardserver lost: " + dead);
            if (!timed) {
                wait();
            } else {
                long left = end - System.currentTimeMillis();
                if (left <= 0L) return null;
                wait(left);
            }
        }
    }
}
