package eventcontrol;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the Facebook SDK's event deactivation manager: refresh reads fetched settings (none here). */
public final class EventGate {
    public static final EventGate INSTANCE = new EventGate();
    public static final AtomicBoolean started = new AtomicBoolean(false);
    public static int refreshes;

    public static void refresh() {
        refreshes++;
    }
}
