package app.dispatch;

import java.util.concurrent.LinkedBlockingQueue;

/** Stand-in for a queue that results are handed to: kept until taken. */
public final class QueueDispatcher implements Dispatcher {
    public final LinkedBlockingQueue<Object> queue = new LinkedBlockingQueue<>();

    @Override
    public void submit(Object item) {
        queue.add(item);
    }
}
