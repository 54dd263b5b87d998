package b1;

import android.content.Context;

/**
 * Stands in for androidx.sqlite's FrameworkSQLiteOpenHelper under a shrunk name: A context, B name,
 * C callback, D use the no-backup directory, E allow data loss, G write-ahead logging.
 */
public final class h_2 {
    public final Context A;
    public final String B;
    public final M4.e_2 C;
    public final boolean D;
    public final boolean E;
    public boolean G;

    public h_2(Context context, String name, M4.e_2 callback, boolean useNoBackupDirectory, boolean allowDataLoss) {
        this.A = context;
        this.B = name;
        this.C = callback;
        this.D = useNoBackupDirectory;
        this.E = allowDataLoss;
    }
}
