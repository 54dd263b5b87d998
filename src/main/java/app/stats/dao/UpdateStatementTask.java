/*
 * Runs the holder's shared reusable statement once as an update or delete inside a transaction,
 * binding intArg to the first parameter and stringArg to the second, and returns Kotlin's Unit.
 */
package app.stats.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import app.sql.ReusableStatement;
import app.storage.StatsDaoHolder;

import java.util.concurrent.Callable;

public final class UpdateStatementTask implements Callable {
    public final StatsDaoHolder daoHolder;
    public final int intArg;
    public final String stringArg;

    public UpdateStatementTask(StatsDaoHolder statsDaoHolder, int i, String str) {
        this.daoHolder = statsDaoHolder;
        this.intArg = i;
        this.stringArg = str;
    }

    @Override
    public final Object call() {
        StatsDaoHolder statsDaoHolder = this.daoHolder;
        ReusableStatement sharedStatement = statsDaoHolder.clientDao;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        statement.bindLong(1, this.intArg);
        String str = this.stringArg;
        // A null stringArg is bound as SQL NULL.
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
        RoomDatabase roomDatabase = statsDaoHolder.database;
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Marked successful only after the update returns; if it throws, endTransaction
                // rolls back.
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            // The statement goes back to the shared holder on every path, after the transaction
            // has ended.
            sharedStatement.release(statement);
        }
    }
}
