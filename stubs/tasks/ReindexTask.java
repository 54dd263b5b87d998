package tasks;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Facebook SDK's feature start-up runnables by kind (0 auto tasks, 6 models): records each run, no network. */
public final class ReindexTask implements Runnable {
    public static final List<Integer> ran = new ArrayList<>();
    public final int kind;

    public ReindexTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (ran) {
            ran.add(kind);
        }
    }
}
