package app.sqlite;

import androidx.sqlite.SQLiteConnection;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for Room 2.7's connection pool: one connection, opened on first use by the opener, runs
 * each block; close closes it.
 */
public final class ConnectionScopeImpl implements ConnectionScope {
    public final Function0 opener;
    private ConnectionWrapper connection;

    public ConnectionScopeImpl(Function0 opener) {
        this.opener = opener;
    }

    @Override
    public synchronized Object withConnection(boolean isWrite, Function2 block, Continuation continuation) {
        if (connection == null) {
            connection = new ConnectionWrapper((SQLiteConnection) opener.invoke());
        }
        return block.invoke(connection, continuation);
    }

    @Override
    public synchronized void close() {
        if (connection != null) {
            connection.delegate.close();
            connection = null;
        }
    }
}
