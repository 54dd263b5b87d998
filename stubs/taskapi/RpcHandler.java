package taskapi;

/** Stand-in for Play services' TaskCompletionSource: the task it completes is future. */
public class RpcHandler {
    public final TaskFuture future = new TaskFuture();

    public void setResult(Object result) {
        future.setResult(result);
    }

    public boolean trySetException(Exception exception) {
        return future.trySetException(exception);
    }
}
