package tasks;

/** Stand-in for Play services' SuccessContinuation (its method under the name callers give it). */
public interface TaskSuccessContinuation {
    TaskFuture continueWith(Object result);
}
