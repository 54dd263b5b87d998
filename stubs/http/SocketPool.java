package http;

import java.util.ArrayDeque;

/** Stands in for OkHttp 2's ConnectionPool: idle connections kept for reuse. */
public final class SocketPool {
    public final ArrayDeque<PooledConnection> idle = new ArrayDeque<>();
}
