package notifications;

/** Stands in for androidx.core.app.NotificationCompat.MessagingStyle.Message under a shrunk name. */
public final class MessageEntry {
    public final CharSequence text;
    public final long timestamp;
    public final Person person;

    public MessageEntry(CharSequence text, long timestamp, Person person) {
        this.text = text;
        this.timestamp = timestamp;
        this.person = person;
    }
}
