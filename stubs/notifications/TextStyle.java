package notifications;

import androidx.core.app.NotificationCompat;

/**
 * Stands in for androidx.core.app.NotificationCompat.BigTextStyle (kind 0) and InboxStyle (kind 1)
 * under a shrunk name.
 */
public final class TextStyle extends NotificationStyle {
    public final int kind;
    public CharSequence bigTitle;
    public CharSequence bigText;
    public CharSequence summaryText;
    public boolean summaryTextSet;

    public TextStyle(int kind) {
        this.kind = kind;
    }

    @Override
    public NotificationCompat.Style toCompat() {
        // Kind 1 drops bigText; its InboxStyle gets no lines, which the library adds by addLine.
        if (kind == 1) {
            NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle().setBigContentTitle(bigTitle);
            return summaryTextSet ? style.setSummaryText(summaryText) : style;
        }
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle().setBigContentTitle(bigTitle).bigText(bigText);
        return summaryTextSet ? style.setSummaryText(summaryText) : style;
    }
}
