package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

/** The ad unit ids and network priority that the remote config stored ("ADS_UNIT"). */
public final class AdUnitStore {
    public final SharedPreferences prefs;

    public AdUnitStore(Context context) {
        prefs = context.getSharedPreferences("ADS_UNIT", 0);
    }

    /** "google" or "facebook": the network tried first. */
    public String getNetwork() {
        return prefs.getString("ads_priority", "google");
    }
}
