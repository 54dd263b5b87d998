package collections;

import java.util.concurrent.Executor;

/** Hands a job to an executor (a screen's own queue of background jobs). */
public final class Dispatcher {
    private Dispatcher() {
    }

    public static void dispatch(Executor executor, Runnable job) {
        executor.execute(job);
    }
}
