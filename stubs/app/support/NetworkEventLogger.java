package app.support;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Mobile Ads' network event logger: off unless a test sets enabled; records the
 * events it is given.
 */
public class NetworkEventLogger {
    public static boolean enabled;
    public final List<Object[]> events = new ArrayList<>();

    public static boolean isEnabled() {
        return enabled;
    }

    public void log(String name, Object details) {
        events.add(new Object[]{name, details});
    }
}
