package androidx.sqlite.db;

/**
 * SupportSQLiteQuery with the shrunk member names the merged AdsBillingHelper implements: o getSql,
 * i bindTo, a getArgCount.
 */
public interface ShrunkSQLiteQuery extends SupportSQLiteQuery {
    String o();

    void i(a1.b program);

    int a();

    @Override
    default String getSql() {
        return o();
    }

    @Override
    default void bindTo(SupportSQLiteProgram statement) {
        i(new a1.b(statement));
    }

    @Override
    default int getArgCount() {
        return a();
    }
}
