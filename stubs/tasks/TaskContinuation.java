package tasks;

/** Stand-in for Play services' Continuation (its method under the name callers give it). */
public interface TaskContinuation {
    Object fetchConfig(TaskFuture task);
}
