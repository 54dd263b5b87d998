package a1;

import androidx.sqlite.db.SupportSQLiteProgram;

/** Stands in for androidx.sqlite's SupportSQLiteProgram under a shrunk name: holds the real program. */
public final class b {
    public final SupportSQLiteProgram program;

    public b(SupportSQLiteProgram program) {
        this.program = program;
    }
}
