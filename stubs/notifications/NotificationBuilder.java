package notifications;

import java.util.ArrayList;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

/**
 * Stands in for androidx.core.app.NotificationCompat.Builder under a shrunk name, with the fields
 * the code sets directly: notification (icon, sound, stream type and audio attributes are set on
 * it), title, shortcutId (the code stores the notification colour there), contentIntent,
 * priority, category, groupKey and actions. build hands all of it to the real builder.
 */
public final class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public final ArrayList actions = new ArrayList();
    public CharSequence title;
    public int shortcutId;
    public PendingIntent contentIntent;
    public int priority;
    public String category;
    public String groupKey;
    private Bitmap largeIcon;
    private NotificationStyle style;
    private int defaults;
    private int flags;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
    }

    public static CharSequence formatText(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public NotificationBuilder setLargeIcon(Bitmap bitmap) {
        largeIcon = bitmap;
        return this;
    }

    public NotificationBuilder setStyle(NotificationStyle style) {
        this.style = style;
        return this;
    }

    public NotificationBuilder setDefaults(int defaults) {
        this.defaults = defaults;
        return this;
    }

    /**
     * Only FLAG_AUTO_CANCEL and FLAG_ONLY_ALERT_ONCE among these bits reach build; the real
     * Builder.setFlag applies any mask to the notification's flags.
     */
    public void setFlag(int mask, boolean value) {
        flags = value ? flags | mask : flags & ~mask;
    }

    public NotificationBuilder addAction(int icon, CharSequence title, PendingIntent intent) {
        actions.add(new NotificationAction(new NotificationCompat.Action(icon, title, intent)));
        return this;
    }

    /**
     * Of the fields set straight on notification, only when, icon, sound, stream type and audio
     * attributes are carried over; the real builder keeps every field of its own notification.
     */
    public Notification build() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setWhen(notification.when)
                .setSmallIcon(notification.icon)
                .setContentTitle(title)
                .setLargeIcon(largeIcon)
                .setColor(shortcutId)
                .setContentIntent(contentIntent)
                .setPriority(priority)
                .setDefaults(defaults)
                .setCategory(category)
                .setGroup(groupKey)
                .setAutoCancel((flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setOnlyAlertOnce((flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
        if (style != null) {
            builder.setStyle(style.toCompat());
        }
        for (Object action : actions) {
            builder.addAction(((NotificationAction) action).action);
        }
        Notification built = builder.build();
        built.sound = notification.sound;
        built.audioStreamType = notification.audioStreamType;
        built.audioAttributes = notification.audioAttributes;
        return built;
    }
}
