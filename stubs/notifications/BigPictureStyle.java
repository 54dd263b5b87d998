package notifications;

import androidx.core.app.NotificationCompat;

/** Stands in for androidx.core.app.NotificationCompat.BigPictureStyle under a shrunk name. */
public final class BigPictureStyle extends NotificationStyle {
    @Override
    public NotificationCompat.Style toCompat() {
        return new NotificationCompat.BigPictureStyle();
    }
}
