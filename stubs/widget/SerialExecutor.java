package widget;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Stands in for core's handler executor: runs each task on the handler's thread. */
public final class SerialExecutor implements Executor {
    public final Handler handler;

    public SerialExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
