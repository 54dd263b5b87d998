package app.storage;

import app.stats.dao.StatementAdapter;
import app.stats.dao.WorkQueryStatement;

import com.pelririx.android.stats.storage.StatsDatabase;
import com.pelririx.android.stats.storage.StatsDatabase_Impl;

/**
 * sessionDao and clientDao share one class and one database; only the integer argument tells them
 * apart, so keep each value paired with its field.
 */
public final class StatsDaoHolder implements StatsDaoProvider {
    public final StatsDatabase database;
    public final StatementAdapter eventDao;
    public final WorkQueryStatement sessionDao;
    public final WorkQueryStatement clientDao;

    public StatsDaoHolder(StatsDatabase_Impl statsDatabase_Impl) {
        this.database = statsDatabase_Impl;
        this.eventDao = new StatementAdapter(statsDatabase_Impl, 0);
        this.sessionDao = new WorkQueryStatement(statsDatabase_Impl, 2);
        this.clientDao = new WorkQueryStatement(statsDatabase_Impl, 0);
    }
}
