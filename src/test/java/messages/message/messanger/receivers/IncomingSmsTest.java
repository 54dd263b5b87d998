/*
 * Feeds incoming SMS through AppSteps.receiveSms and works the resulting notification by sending
 * its actions' pending intents. After each action it checks the SMS provider and the shadowed
 * NotificationManager and SmsManager. For a numbered sender, action 1 marks the message read and
 * clears the notification. Action 0, given typed RemoteInput text, replies to that sender. For a
 * sender with an empty number the notification still has two actions, and action 1 deletes the
 * message.
 */
package messages.message.messanger.receivers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.Telephony;
import android.telephony.SmsManager;
import messages.message.messanger.testing.AppSteps;
import messages.message.messanger.testing.FakeTelephony;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J6: an incoming SMS is filed and notified; the notification marks it read, sends a reply, deletes it. */
@RunWith(RobolectricTestRunner.class)
public class IncomingSmsTest {
    @Test
    public void incomingSmsNotifiesAndReplyIsSent() throws Exception {
        Application app = AppSteps.grantSmsApp();
        SmsManager sms = SmsManager.getSmsManagerForSubscriptionId(AppSteps.insertSim());
        FakeTelephony.install();
        AppSteps.receiveSms("+15550101", "Are you coming?");
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        AppSteps.waitFor(() -> shadowOf(notifications).getAllNotifications().size() == 1);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Are you coming?", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        assertEquals(1, count(app, "read = 0"));
        // Actions are addressed by position; index 1 here marks the message read.
        notification.actions[1].actionIntent.send();
        AppSteps.waitFor(() -> shadowOf(notifications).getAllNotifications().isEmpty() && count(app, "read = 0") == 0);
        assertEquals(0, count(app, "read = 0"));

        Notification.Action reply = notification.actions[0];
        Bundle typed = new Bundle();
        // The reply text goes under the RemoteInput's result key, and the intent carrying it is
        // sent as fill-in, as when a user types a reply.
        typed.putCharSequence(reply.getRemoteInputs()[0].getResultKey(), "Yes, at eight");
        Intent answer = new Intent();
        RemoteInput.addResultsToIntent(reply.getRemoteInputs(), answer, typed);
        reply.actionIntent.send(app, 0, answer);
        AppSteps.waitFor(() -> shadowOf(sms).getLastSentMultipartTextMessageParams() != null);
        assertEquals("+15550101", shadowOf(sms).getLastSentMultipartTextMessageParams().getDestinationAddress());
        assertEquals("Yes, at eight", shadowOf(sms).getLastSentMultipartTextMessageParams().getParts().get(0));

        // a sender without a number gets no Reply but a Delete, which deletes the message
        AppSteps.receiveSms("", "Your code is 1234");
        // Only the new message is unread, since the first was marked read above.
        AppSteps.waitFor(() -> count(app, "read = 0") == 1 && shadowOf(notifications).getAllNotifications().size() == 1);
        Notification.Action[] actions = shadowOf(notifications).getAllNotifications().get(0).actions;
        assertEquals(2, actions.length);
        // Index 1 of this notification is the action that deletes.
        actions[1].actionIntent.send();
        AppSteps.waitFor(() -> count(app, "body = 'Your code is 1234'") == 0);
        assertEquals(0, count(app, "body = 'Your code is 1234'"));
    }

    /**
     * Counts SMS rows matching a raw selection with no arguments, so callers quote any literal
     * themselves.
     */
    private static int count(Application app, String selection) {
        try (Cursor c = app.getContentResolver().query(Telephony.Sms.CONTENT_URI, null, selection, null, null)) {
            return c.getCount();
        }
    }
}
