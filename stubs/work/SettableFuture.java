package work;

import androidx.work.impl.utils.futures.AbstractFuture;

/** Stands in for WorkManager's SettableFuture with its shrunk members: j sets the value, k the failure. */
public final class SettableFuture<V> extends AbstractFuture<V> {
    public boolean j(V value) {
        return set(value);
    }

    public boolean k(Throwable failure) {
        return setException(failure);
    }
}
