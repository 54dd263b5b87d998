package app.tasks;

/** Stand-in for a Play services continuation that collects a list when a task completes. */
public interface ListCollector {
    Object collectList(TaskFuture task);
}
