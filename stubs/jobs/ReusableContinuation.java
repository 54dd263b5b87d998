package jobs;

/** Stands in for kotlinx.coroutines' reusable CancellableContinuation; detach drops its parent handle. */
public class ReusableContinuation {
    public Object parentHandle;

    public void detach() {
        parentHandle = null;
    }
}
