package background;

import android.os.Build;
import android.os.Looper;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Runs work off the main thread. The same class is reached under several package names
 * (executor, common, tasks, threads, helpers, o7, app.util, app.concurrent, app.background).
 */
public class BackgroundExecutor {
    /** Kept for the callers that read it; one list under the three names. */
    public static final ArrayList tasks = new ArrayList();
    public static final ArrayList queue = tasks;
    public static final ArrayList items = tasks;

    protected BackgroundExecutor() {
    }

    /** On the main thread the task gets a thread of its own; elsewhere it runs right away. */
    public static void execute(Function0 task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(task::invoke).start();
        } else {
            task.invoke();
        }
    }

    /** Android 11 or later. */
    public static boolean isEnabled() {
        return Build.VERSION.SDK_INT >= 30;
    }

    /** Android 10 or later, where the default-SMS choice goes through RoleManager. */
    public static boolean isRoleManagerAvailable() {
        return Build.VERSION.SDK_INT >= 29;
    }
}
