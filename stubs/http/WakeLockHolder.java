package http;

/** Stands in for OkHttp 2's Address: the host and port a route leads to. */
public final class WakeLockHolder {
    public final String host;
    public final int port;

    public WakeLockHolder(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WakeLockHolder && ((WakeLockHolder) other).host.equals(host)
                && ((WakeLockHolder) other).port == port;
    }

    @Override
    public int hashCode() {
        return host.hashCode() * 31 + port;
    }
}
