package httpinternal;

import java.io.IOException;

import http.PooledConnection;
import http.SocketPool;

/** Stands in for OkHttp 2's Internal hooks: recycle a connection into its pool; close it if an owner holds it. */
public class InternalAccess {
    public static final InternalAccess instance = new InternalAccess();

    public void recycle(SocketPool pool, PooledConnection connection) {
        connection.owner = null;
        pool.idle.add(connection);
    }

    public void closeIfOwnedBy(PooledConnection connection, Object owner) throws IOException {
        if (connection.owner == owner) {
            connection.owner = null;
            connection.socket.close();
        }
    }
}
