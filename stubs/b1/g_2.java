package b1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/**
 * Stands in for FrameworkSQLiteOpenHelper.OpenHelper under a shrunk name: a SQLiteOpenHelper that
 * hands each event to the Room callback, with the database wrapped once and kept in the holder.
 */
public final class g_2 extends SQLiteOpenHelper {
    public final M1.d_2 holder;
    public final M4.e_2 callback;
    /**
     * Unused here, unlike androidx.
     */
    public final boolean allowDataLoss;

    public g_2(Context context, String name, M1.d_2 holder, M4.e_2 callback, boolean allowDataLoss) {
        super(context, name, null, callback.version);
        this.holder = holder;
        this.callback = callback;
        this.allowDataLoss = allowDataLoss;
    }

    private FrameworkSQLiteDatabase wrap(SQLiteDatabase database) {
        // Wraps only when the holder lacks a wrapper; androidx also rewraps when the held
        // wrapper's delegate is another database.
        if (!(holder.db instanceof FrameworkSQLiteDatabase)) {
            holder.db = new FrameworkSQLiteDatabase(database);
        }
        return (FrameworkSQLiteDatabase) holder.db;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        callback.onConfigure(wrap(db));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(wrap(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onDowngrade(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(wrap(db));
    }
}
