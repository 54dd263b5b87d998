package measurement;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import java.util.Collections;
import java.util.List;

/** Stand-in for Google Analytics' local store (an in-memory database here). */
public class MeasurementStore {
    public final Object owner;
    public final Tracker tracker;
    private SQLiteDatabase database;

    public MeasurementStore(Object owner, Tracker tracker) {
        this.owner = owner;
        this.tracker = tracker;
    }

    /**
     * Runs no query: any app id, query and limit give an empty list, where the real store reads
     * saved batches.
     */
    public List queryUploadBatches(String appId, UploadBatchQuery query, int max) {
        return Collections.EMPTY_LIST;
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public synchronized SQLiteDatabase database() {
        if (database == null) database = SQLiteDatabase.create(null);
        return database;
    }

    public long queryLong(String sql, String[] args, long defaultValue) {
        return defaultValue;
    }

    public void backfillDefaultParams(String appId, Long since, Object unused, Bundle params) {
    }
}
