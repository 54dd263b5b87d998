package app.storage;

import app.stats.dao.StatementAdapter;
import app.stats.dao.WorkQueryStatement;

import com.pelririx.android.stats.storage.StatsDatabase;
import com.pelririx.android.stats.storage.StatsDatabase_Impl;

/**
 * Same DAO classes as StatsDaoHolder, but both built with argument 1; that integer is the only
 * difference between the instances.
 */
public final class SecondaryStatsDaoHolder implements StatsDaoGroup {
    public final StatsDatabase database;
    public final StatementAdapter eventDao;
    public final WorkQueryStatement metricDao;

    public SecondaryStatsDaoHolder(StatsDatabase_Impl statsDatabase_Impl) {
        this.database = statsDatabase_Impl;
        this.eventDao = new StatementAdapter(statsDatabase_Impl, 1);
        this.metricDao = new WorkQueryStatement(statsDatabase_Impl, 1);
    }
}
