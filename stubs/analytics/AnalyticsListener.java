package analytics;

import android.os.Bundle;

/** Stands in for Crashlytics' AnalyticsEventReceiver: told of each Analytics event. */
public interface AnalyticsListener {
    void onEvent(String name, Bundle params);
}
