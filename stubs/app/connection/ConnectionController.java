package app.connection;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import app.status.ErrorResult;

/** Stand-in for a Play services connection's shared state: result, extras, state, listeners told of changes. */
public final class ConnectionController {
    public final ReentrantLock lock = new ReentrantLock();
    public final Session session = new Session();
    public final List<Runnable> listeners = new ArrayList<>();
    public ErrorResult result;
    public ErrorResult lastResult;
    public Bundle extras;
    public boolean pending;
    public int status;

    public static void notifyChanged(ConnectionController controller) {
        controller.lastResult = controller.result;
        for (Runnable listener : controller.listeners) {
            listener.run();
        }
    }

    public static void setStatus(ConnectionController controller, int status) {
        controller.status = status;
        notifyChanged(controller);
    }

    /** Where a new state is handed while the last result stands. */
    public static final class Session {
        public int dispatched = -1;

        public void dispatch(int state) {
            dispatched = state;
        }
    }
}
