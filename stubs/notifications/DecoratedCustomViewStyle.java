package notifications;

import androidx.core.app.NotificationCompat;

/** Stands in for androidx.core.app.NotificationCompat.DecoratedCustomViewStyle under a shrunk name. */
public final class DecoratedCustomViewStyle extends NotificationStyle {
    @Override
    public NotificationCompat.Style toCompat() {
        return new NotificationCompat.DecoratedCustomViewStyle();
    }
}
