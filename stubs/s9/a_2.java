package s9;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.jvm.functions.Function1;

/** Stands in for androidx.room.util.DBUtil under a shrunk name: m is performBlocking. */
public final class a_2 {
    private a_2() {}

    public static Object m(RoomDatabase database, boolean isReadOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performBlocking(database, isReadOnly, inTransaction, block);
    }
}
