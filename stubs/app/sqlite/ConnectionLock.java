package app.sqlite;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** Stands in for Room 2.7's connection pool lock: acquire suspends until the lock is free. */
public final class ConnectionLock {
    public final Mutex mutex = MutexKt.Mutex(false);

    public Object acquire(Continuation continuation) {
        return mutex.lock(null, continuation);
    }

    public void release() {
        mutex.unlock(null);
    }
}
