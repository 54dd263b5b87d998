package runnables;

import app.activityactions.ListCommitCallback;

/** Kind 20: run once the list differ committed a new list; tells the listener. */
public final class ListCommitRunnable implements Runnable {
    public final ListCommitCallback listener;
    public final int kind;

    public ListCommitRunnable(ListCommitCallback listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.onListCommitted();
    }
}
