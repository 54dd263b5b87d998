package app.messaging;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Facebook SDK's suggested-event logger: records each predicted event. */
public final class EventLogger {
    public static final List<String[]> logged = new ArrayList<>();

    private EventLogger() {}

    public static void logEvent(String key, String prediction) {
        synchronized (logged) {
            logged.add(new String[]{key, prediction});
        }
    }
}
