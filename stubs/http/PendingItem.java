package http;

import java.io.Closeable;

/** Stands in for a pooled connection entry: what it holds, its session, and when it went idle. */
public final class PendingItem {
    public final Closeable resource;
    public final Session session;
    public long idleAtNanos = System.nanoTime();
    public boolean active = true;

    public PendingItem(Closeable resource, Session session) {
        this.resource = resource;
        this.session = session;
    }

    public boolean isActive() {
        return active;
    }

    /** The stream in use on a connection; idleAtNanos is Long.MAX_VALUE while in use. */
    public static final class Session {
        public long idleAtNanos = System.nanoTime();
    }
}
