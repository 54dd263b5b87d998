package eventlog;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import analytics.AnalyticsListener;

/** Stands in for Crashlytics' origin event logger: records the events it is told of. */
public final class EventLogger implements AnalyticsListener {
    public final List<Object[]> events = new ArrayList<>();

    @Override
    public void onEvent(String name, Bundle params) {
        events.add(new Object[]{name, params});
    }
}
