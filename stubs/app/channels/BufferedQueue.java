// Stand-in for kotlinx.coroutines' internal BufferedChannel (plain: no job reaches it).
package app.channels;

import app.callbacks.Transformer;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class BufferedQueue implements Queue {

    public static final AtomicReferenceFieldUpdater CLOSE_CAUSE = AtomicReferenceFieldUpdater.newUpdater(BufferedQueue.class, Object.class, "closeCause");

    public static final AtomicReferenceFieldUpdater CLOSE_HANDLER = AtomicReferenceFieldUpdater.newUpdater(BufferedQueue.class, Object.class, "closeHandler");

    public static final AtomicReferenceFieldUpdater RECEIVE_SEGMENT = AtomicReferenceFieldUpdater.newUpdater(BufferedQueue.class, Object.class, "receiveSegment");

    public static final AtomicLongFieldUpdater SENDERS_AND_STATUS = AtomicLongFieldUpdater.newUpdater(BufferedQueue.class, "sendersAndStatus");

    public static final AtomicLongFieldUpdater RECEIVERS = AtomicLongFieldUpdater.newUpdater(BufferedQueue.class, "receivers");

    public volatile Object closeCause;

    public volatile Object closeHandler;

    public volatile Object receiveSegment;

    public volatile long sendersAndStatus;

    public volatile long receivers;

    public Transformer onUndelivered;

    /**
     * Always false here, while BufferedChannel reads the close status from the top bits of
     * sendersAndStatus; the segment and cell methods below also just return null or do nothing.
     */
    public boolean isClosed(boolean forReceive, long sendersAndStatus) {
        return false;
    }

    public void completeClose() {
    }

    public QueueSegment findSegment(long id, QueueSegment start) {
        return null;
    }

    public Object updateCell(QueueSegment segment, int index, long counter, Object waiter) {
        return null;
    }

    public void awaitExpandBuffer(long globalIndex) {
    }

    // The low 60 bits of the status word count the senders.
    public long sendersCount() {
        return SENDERS_AND_STATUS.get(this) & 0xfffffffffffffffL;
    }
}
