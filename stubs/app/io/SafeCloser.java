package app.io;

import java.io.Closeable;
import java.io.IOException;

/** Stand-in for Crashlytics' CommonUtils.closeOrLog: closes quietly, logging a failure. */
public final class SafeCloser {
    private SafeCloser() {}

    public static void close(Closeable closeable, String message) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                android.util.Log.e("FirebaseCrashlytics", message, e);
            }
        }
    }
}
