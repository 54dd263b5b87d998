package availability;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for Play services' "availability notification cancelled" flag. */
public final class NotificationGate {
    public static final AtomicBoolean cancelled = new AtomicBoolean(false);

    private NotificationGate() {}
}
