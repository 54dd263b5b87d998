package V0;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stands in for Room's performBlocking suspend block under a shrunk name: runs block on a connection of db. */
public final class c_2 implements Function2<Object, Continuation<Object>, Object> {
    private final RoomDatabase db;
    private final Function1 block;
    private final boolean transactional;
    private final boolean readOnly;

    public c_2(RoomDatabase db, Continuation completion, Function1 block, boolean transactional, boolean readOnly) {
        this.db = db;
        this.block = block;
        this.transactional = transactional;
        this.readOnly = readOnly;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        return DBUtil.performSuspending(db, readOnly, transactional, block, continuation);
    }
}
