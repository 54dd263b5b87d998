package notifications;

import androidx.core.app.NotificationCompat;

/** Stands in for androidx.core.app.NotificationCompat.Action under a shrunk name: holds the real one. */
public final class NotificationAction {
    public final NotificationCompat.Action action;

    public NotificationAction(NotificationCompat.Action action) {
        this.action = action;
    }
}
