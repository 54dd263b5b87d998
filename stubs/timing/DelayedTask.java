package timing;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stands in for okio's AsyncTimeout under the names its watchdog's takeExpired uses: head the queue
 * head, next the following node, deadline its time-out (System.nanoTime), available the queue's
 * condition (of lock), timeout and threshold the idle wait in milliseconds and nanoseconds.
 */
public class DelayedTask {
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition available = lock.newCondition();
    public static final long timeout = 60_000L;
    public static final long threshold = TimeUnit.MILLISECONDS.toNanos(timeout);
    public static DelayedTask head = new DelayedTask();

    public DelayedTask next;
    public long deadline;
}
