package tasks;

/** Stand-in for Play services' OnCompleteListener (its method under the name callers give it). */
public interface TaskCompleteListener {
    void onConfigFetched(TaskFuture task);
}
