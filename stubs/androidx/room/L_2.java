package androidx.room;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Stands in for RoomSQLiteQuery under a shrunk name: a(count, sql) acquire, n bindString, f release. */
public final class L_2 implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    private L_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static L_2 a(int argCount, String sql) {
        return new L_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void n(int index, String value) {
        query.bindString(index, value);
    }

    public void f() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
