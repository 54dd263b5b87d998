package adutil;

import android.util.Log;

/** Stand-in for Google Mobile Ads' logging helper: writes to Logcat under "Ads". */
public class Logger2 {
    public static void log(String message) {
        Log.d("Ads", String.valueOf(message));
    }

    public static void logWarning(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void logRemoteError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
