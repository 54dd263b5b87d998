package measurement;

import android.os.Bundle;

import java.util.ArrayList;

/** Stand-in for Google Analytics' event logger: records the events it is given. */
public class EventLog {
    public final ArrayList<Object[]> events = new ArrayList<>();

    public void logEvent(String origin, String name, Bundle params) {
        events.add(new Object[]{origin, name, params});
    }
}
