package threads;

import kotlin.jvm.functions.Function0;

/** The background executor under the name the main and search screens give it. */
public final class BackgroundThreads extends background.BackgroundExecutor {
    public static void ensureBackgroundThread(Function0 task) {
        execute(task);
    }
}
