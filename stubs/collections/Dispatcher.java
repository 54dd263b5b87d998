package collections;

import java.util.concurrent.Executor;

/** Stands in for a shrunk dispatch helper: runs task on executor. */
public final class Dispatcher {
    private Dispatcher() {}

    public static void dispatch(Executor executor, Runnable task) {
        executor.execute(task);
    }
}
