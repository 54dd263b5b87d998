package notifications;

import java.util.ArrayList;

import android.os.Bundle;

import androidx.core.app.NotificationCompat;

/**
 * Stands in for androidx.core.app.NotificationCompat.MessagingStyle under a shrunk name: the user
 * and the messages list; restoring reads the messages back through the real style.
 */
public final class MessagingStyle extends NotificationStyle {
    public Person user;
    public final ArrayList messages = new ArrayList();

    public MessagingStyle() {}

    public MessagingStyle(Person user) {
        this.user = user;
    }

    @Override
    public void restoreFromExtras(Bundle extras) {
        // Only the user and each message's text, time and sender are kept; the real style also
        // keeps conversation title, group flag, message data and extras.
        Restorer restorer = new Restorer();
        restorer.restore(extras);
        user = Person.fromCompat(restorer.getUser());
        messages.clear();
        for (NotificationCompat.MessagingStyle.Message message : restorer.getMessages()) {
            messages.add(new MessageEntry(message.getText(), message.getTimestamp(), Person.fromCompat(message.getPerson())));
        }
    }

    @Override
    public NotificationCompat.Style toCompat() {
        NotificationCompat.MessagingStyle style = new NotificationCompat.MessagingStyle(user.toCompat());
        for (Object item : messages) {
            MessageEntry entry = (MessageEntry) item;
            style.addMessage(entry.text, entry.timestamp, entry.person == null ? null : entry.person.toCompat());
        }
        return style;
    }

    /** Opens the real style's restoreFromCompatExtras. */
    private static final class Restorer extends NotificationCompat.MessagingStyle {
        Restorer() {
            super("");
        }

        void restore(Bundle extras) {
            restoreFromCompatExtras(extras);
        }
    }
}
