package d;

import androidx.sqlite.db.SimpleSQLiteQuery;

/** Stands in for SimpleSQLiteQuery's static bind under a shrunk name: G binds args to the program. */
public final class a_2 {
    private a_2() {}

    public static void G(a1.b program, Object[] args) {
        SimpleSQLiteQuery.bind(program.program, args);
    }
}
