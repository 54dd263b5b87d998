package replies;

import java.util.List;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

import notifications.NotificationAction;
import notifications.RemoteInput;

/**
 * Stands in for androidx.core.app.NotificationCompat.Action.Builder under a shrunk name, with its
 * remote-input list open.
 */
public final class ReplyActionBuilder {
    public final IconCompat icon;
    public final CharSequence title;
    public final PendingIntent intent;
    public final Bundle extras;
    public List remoteInputs;

    public ReplyActionBuilder(IconCompat icon, CharSequence title, PendingIntent intent, Bundle extras) {
        this.icon = icon;
        this.title = title;
        this.intent = intent;
        this.extras = extras;
    }

    /**
     * Options the library's builder can set, such as generated replies or a semantic action, stay
     * at its defaults.
     */
    public NotificationAction build() {
        NotificationCompat.Action.Builder builder = new NotificationCompat.Action.Builder(icon, title, intent).addExtras(extras);
        if (remoteInputs != null) {
            for (Object input : remoteInputs) {
                builder.addRemoteInput(((RemoteInput) input).toCompat());
            }
        }
        return new NotificationAction(builder.build());
    }
}
