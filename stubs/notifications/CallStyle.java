package notifications;

import androidx.core.app.NotificationCompat;

/**
 * Stands in for androidx.core.app.NotificationCompat.CallStyle under a shrunk name. The core
 * library used here predates CallStyle, so it only marks a posted call notification (no style).
 */
public final class CallStyle extends NotificationStyle {
    @Override
    public NotificationCompat.Style toCompat() {
        return null;
    }
}
