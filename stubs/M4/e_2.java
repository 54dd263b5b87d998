package M4;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Stands in for SupportSQLiteOpenHelper.Callback under a shrunk name. */
public abstract class e_2 extends SupportSQLiteOpenHelper.Callback {
    public e_2(int version) {
        super(version);
    }
}
