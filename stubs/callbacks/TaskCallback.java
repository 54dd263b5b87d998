package callbacks;

import taskapi.PendingTask;
import tasks.TaskFuture;

/**
 * Stand-in for the real-time config stream's continuation (kind 1): once id and token are in, the
 * stream would open; with no server here it completes with the token.
 */
public final class TaskCallback implements PendingTask.Continuation {
    public final Object job;
    public final TaskFuture idTask;
    public final TaskFuture tokenTask;
    public final int kind;

    public TaskCallback(Object job, TaskFuture idTask, TaskFuture tokenTask, int kind) {
        this.job = job;
        this.idTask = idTask;
        this.tokenTask = tokenTask;
        this.kind = kind;
    }

    @Override
    public PendingTask then(PendingTask task) {
        if (!idTask.isSuccessful()) {
            return PendingTask.failed(idTask.getException());
        }
        if (!tokenTask.isSuccessful()) {
            return PendingTask.failed(tokenTask.getException());
        }
        return PendingTask.of(tokenTask.getResult());
    }
}
