/*
 * Completion state lives under lock, and each notify drains the queued listeners.
 */
package tasks;

import java.util.ArrayList;

/**
 * Stand-in for Play services' Task (the Task API the Firebase and consent code use): a result or
 * an exception once complete; listeners are told through notifyIfComplete.
 */
public class TaskFuture {
    public final Object lock = new Object();
    public final ArrayList<ManagedHolder> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public static TaskFuture completed(Object result) {
        TaskFuture task = new TaskFuture();
        task.setResult(result);
        return task;
    }

    /**
     * Play services throws when the task is already complete; here a repeat call just overwrites
     * the result.
     */
    public void setResult(Object result) {
        synchronized (lock) {
            this.result = result;
            this.complete = true;
        }
        notifyIfComplete();
    }

    public boolean trySetException(Exception exception) {
        synchronized (lock) {
            if (complete) return false;
            this.exception = exception;
            this.complete = true;
        }
        notifyIfComplete();
        return true;
    }

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public Object getResult() {
        synchronized (lock) {
            // Play services throws RuntimeExecutionException here and also throws while
            // unfinished, where this returns null.
            if (exception != null) throw new IllegalStateException(exception);
            return result;
        }
    }

    /** Hands the task to every completion listener once, each on its own executor. */
    public void notifyIfComplete() {
        ArrayList<ManagedHolder> ready;
        synchronized (lock) {
            if (!complete) return;
            ready = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (ManagedHolder holder : ready) {
            holder.executor.execute(() -> {
                if (holder.listener instanceof TaskCompleteListener) {
                    ((TaskCompleteListener) holder.listener).onConfigFetched(this);
                }
            });
        }
    }
}
