/*
 * When Room first creates the database, onCreate hands a ReindexTask built with 19 to a new
 * single-thread executor, so that task runs off the calling thread.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.concurrent.Executors;

import app.tasks.ReindexTask;

import app.util2.h_2;

public final class DatabaseCreateCallback extends RoomDatabase.Callback {
    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        h_2.f(db, "db");
        Executors.newSingleThreadExecutor().execute(new ReindexTask(19));
    }
}
