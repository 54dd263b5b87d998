/*
 * Each continuation adds a listener, then notifyIfComplete runs it at once if this task has
 * already finished.
 */
package taskapi;

import java.util.concurrent.Executor;

import tasks.ManagedHolder;
import tasks.TaskCompleteListener;
import tasks.TaskFuture;

/**
 * Stand-in for Play services' Task with continueWithTask (the next task runs once this one
 * completes) and continueWith (the continuation's value completes the returned task).
 */
public class PendingTask extends TaskFuture {
    public static PendingTask failed(Exception error) {
        PendingTask task = new PendingTask();
        task.trySetException(error);
        return task;
    }

    public static PendingTask of(Object result) {
        PendingTask task = new PendingTask();
        task.setResult(result);
        return task;
    }

    public PendingTask continueWithTask(Executor executor, Continuation continuation) {
        PendingTask result = new PendingTask();
        synchronized (lock) {
            listeners.add(new ManagedHolder(executor, (TaskCompleteListener) done -> {
                // If then throws, the exception escapes here, where Play services would fail the
                // returned task instead.
                PendingTask next = continuation.then(this);
                next.listeners.add(new ManagedHolder(Runnable::run, (TaskCompleteListener) finished -> {
                    if (finished.isSuccessful()) {
                        result.setResult(finished.getResult());
                    } else {
                        result.trySetException(finished.getException());
                    }
                }));
                next.notifyIfComplete();
            }));
        }
        notifyIfComplete();
        return result;
    }

    public PendingTask continueWith(Executor executor, tasks.TaskContinuation continuation) {
        PendingTask result = new PendingTask();
        synchronized (lock) {
            listeners.add(new ManagedHolder(executor, (TaskCompleteListener) done -> {
                try {
                    result.setResult(continuation.fetchConfig(this));
                } catch (RuntimeException e) {
                    result.trySetException(e);
                }
            }));
        }
        notifyIfComplete();
        return result;
    }

    /** Stand-in for Play services' Continuation that returns a task. */
    public interface Continuation {
        PendingTask then(PendingTask task);
    }
}
