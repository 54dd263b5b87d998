package taskapi;

/** Stand-in for Play services' task source: submits work as a task, told when one completes. */
public interface TaskRunner {
    TaskFuture submitTask();

    void cancelPending(TaskFuture task);
}
