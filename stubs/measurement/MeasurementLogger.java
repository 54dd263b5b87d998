package measurement;

import android.util.Log;

/** Stand-in for Google Analytics' logger, with the levels its upload code uses. */
public class MeasurementLogger extends Logger2 {
    public final LogChannel verbose = new LogChannel(Log.VERBOSE);
    public final LogChannel warning = warn;

    public String tag() {
        return "FA";
    }

    public static ImageClick wrapAppId(String appId) {
        return new ImageClick(appId);
    }
}
