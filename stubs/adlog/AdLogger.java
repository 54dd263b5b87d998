package adlog;

import android.util.Log;

/** Stand-in for Google Mobile Ads' logging helper, under the name its notifiers use. */
public final class AdLogger {
    private AdLogger() {}

    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
