package tracking;

import android.app.Application;

import java.util.ArrayList;

/** Stand-in for the Facebook SDK's AppEventsLogger.activateApp: records each activation. */
public class EventsActivator {
    public static final ArrayList<String> activations = new ArrayList<>();

    public static void activateApp(Application application, String applicationId) {
        activations.add(applicationId);
    }
}
