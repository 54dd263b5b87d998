package http;

import java.net.Socket;

/** Stands in for OkHttp 2's Connection: its socket, route, protocol and current owner. */
public final class PooledConnection {
    public final Socket socket;
    public final Route route;
    public Protocol protocol = Protocol.HTTP_1_1;
    public Object owner;

    public PooledConnection(Socket socket, Route route) {
        this.socket = socket;
        this.route = route;
    }
}
