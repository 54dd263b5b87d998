package fontload;

import common.SharedHolder;

/** Stands in for core's font-request failure runnable: tells the callback the failure reason. */
public final class FailureRunnable implements Runnable {
    public final SharedHolder callback;
    public final int reason;

    public FailureRunnable(SharedHolder callback, int reason, int kind) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.deliverFailure(reason);
    }
}
