/*
 * Keeps only realtime backoff; Firebase's client also stores fetch status.
 */
package configsync;

import android.content.SharedPreferences;

import java.util.Date;

/** Stand-in for Firebase's ConfigMetadataClient: fetch status and backoff, in preferences. */
public class FetchMetadata {
    public static final Date NO_BACKOFF = new Date(-1L);
    public final Object lock = new Object();
    public final SharedPreferences prefs;

    public FetchMetadata(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void setBackoff(int numFailedStreams, Date backoffEnd) {
        synchronized (lock) {
            prefs.edit().putInt("num_failed_realtime_streams", numFailedStreams)
                    .putLong("realtime_backoff_end_time_in_millis", backoffEnd.getTime()).apply();
        }
    }
}
