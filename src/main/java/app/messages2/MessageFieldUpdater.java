/*
 * Updates one column of a single messages row, chosen by id, and returns how many rows the update
 * changed. Mode 0 writes value into type and any other mode writes it into status. invoke receives
 * the SQLiteConnection, and both branches run the same prepare, bind, step, count and close steps.
 */
package app.messages2;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteStatement;

import androidx.room.util.SQLiteConnectionUtil;

public final class MessageFieldUpdater implements Function1 {
    public final int value;
    public final long messageId;

    public MessageFieldUpdater(long messageId, int value, int mode) {
        this.mode = mode;
        this.value = value;
        this.messageId = messageId;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            switch (mode) {
                case 0:
                    {
                        int i = value;
                        long l = messageId;
                        SQLiteConnection connection = (SQLiteConnection) o;
                        t8.h_2.f(connection, "_connection");
                        SQLiteStatement statement = connection.prepare("UPDATE messages SET type = ? WHERE id = ?");
                        // The int value is widened to long because bindLong is the binding used.
                        // Parameter 1 is the new value and parameter 2 is the id, matching the
                        // order of the placeholders.
                        long longValue = i;
                        int changed;
                        try {
                            statement.bindLong(1, longValue);
                            statement.bindLong(2, l);
                            statement.step();
                            // The count is read right after step, so it reflects this UPDATE and
                            // is 0 when no row matches the id.
                            changed = SQLiteConnectionUtil.getTotalChangedRows(connection);
                        } finally {
                            // Closing in finally releases the prepared statement even when a bind,
                            // step or count throws.
                            statement.close();
                        }
                        return changed;
                    }
                default:
                    {
                        int i = value;
                        long l = messageId;
                        SQLiteConnection connection = (SQLiteConnection) o;
                        t8.h_2.f(connection, "_connection");
                        SQLiteStatement statement = connection.prepare("UPDATE messages SET status = ? WHERE id = ?");
                        long longValue = i;
                        int changed;
                        try {
                            statement.bindLong(1, longValue);
                            statement.bindLong(2, l);
                            statement.step();
                            changed = SQLiteConnectionUtil.getTotalChangedRows(connection);
                        } finally {
                            statement.close();
                        }
                        return changed;
                    }
            }
        } catch (Throwable e) {
            // invoke cannot declare checked exceptions, so every failure is passed through rethrow
            // unchanged instead of being wrapped.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    public final int mode;
}
