package http;

import java.util.ArrayList;

/** Stands in for a connection pool's entries and limits: keep-alive time and most idle entries kept. */
public final class ItemQueue {
    public final ArrayList<PendingItem> items = new ArrayList<>();
    public final long keepAliveNanos;
    public final int maxIdle;

    public ItemQueue(int maxIdle, long keepAliveNanos) {
        this.maxIdle = maxIdle;
        this.keepAliveNanos = keepAliveNanos;
    }
}
