package measurement;

import android.util.Log;

/** Stand-in for Google Analytics' log channel (one level of its logger): writes to Logcat. */
public class LogChannel {
    public final int level;

    public LogChannel(int level) {
        this.level = level;
    }

    public void log(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) text.append(part).append(' ');
        Log.println(level, "FA", text.toString().trim());
    }

    public void logWithArg(Object arg, Object message) {
        log(message, arg);
    }

    public void logWithTwoArgs(Object first, Object second, Object message) {
        log(message, first, second);
    }

    public void logWithThreeArgs(Object message, Object first, Object second, Object third) {
        log(message, first, second, third);
    }
}
