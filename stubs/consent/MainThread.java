package consent;

import android.os.Looper;

/** Stand-in for the User Messaging Platform's main-thread check. */
public class MainThread {
    public static void check() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }
}
