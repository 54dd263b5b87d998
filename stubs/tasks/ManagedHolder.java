package tasks;

import java.util.concurrent.Executor;

/** Stand-in for Play services' task listener entry: a listener and the executor it runs on. */
public class ManagedHolder {
    public final Object lock = new Object();
    public final Executor executor;
    public Object listener;

    public ManagedHolder(Executor executor, Object listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
