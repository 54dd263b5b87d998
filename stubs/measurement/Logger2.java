package measurement;

import android.util.Log;

/** Stand-in for Google Analytics' logger: one channel per level. */
public class Logger2 {
    public final LogChannel debug = new LogChannel(Log.DEBUG);
    public final LogChannel error = new LogChannel(Log.ERROR);
    public final LogChannel warn = new LogChannel(Log.WARN);
}
