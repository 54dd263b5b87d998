package consentinfo;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the User Messaging Platform's background executor. */
public class ConsentExecutor implements Executor {
    private static final Executor worker = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable runnable) {
        worker.execute(runnable);
    }
}
