package logging;

import android.util.Log;

import com.facebook.z_2;

/** Stand-in for the Facebook SDK's Logger: writes to Logcat under the SDK's tag. */
public final class LogWriter {
    public static void log(z_2 behavior, String tag, String format, Object[] args) {
        Log.d("FacebookSDK." + tag, behavior + ": " + String.format(format, args));
    }
}
