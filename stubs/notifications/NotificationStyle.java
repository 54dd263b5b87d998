package notifications;

import android.os.Bundle;

import androidx.core.app.NotificationCompat;

/**
 * Stands in for androidx.core.app.NotificationCompat.Style under a shrunk name: a style read back
 * from a posted notification's extras, or handed to the real builder through toCompat.
 */
public abstract class NotificationStyle {
    public void restoreFromExtras(Bundle extras) {}

    public abstract NotificationCompat.Style toCompat();
}
