/*
 * Builds one group thread for two fake contacts, opens it from Main and then its details screen,
 * and exercises each control there in turn. A rename goes through the dialog and is checked in
 * four places: the details label, the stored Conversation title, Main's row and, after going back,
 * the thread's toolbar. The notification and theme controls are checked by the intents they start,
 * taken one at a time from Robolectric's started-activity queue, and the notification channel by
 * an id equal to the thread id as a string.
 */
package messages.message.messanger.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.Telephony;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.function.Supplier;

import app.ads2.AppHelpers;

import com.google.android.gms.internal.measurement.t1_2;

import messages.message.messanger.R;
import messages.message.messanger.testing.AppSteps;
import messages.message.messanger.testing.FakeContacts;
import messages.message.messanger.testing.FakeTelephony;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J12: a group conversation's details: participants, rename (Main, and the thread on return, show it), its own notification channel (premium), chat theme. */
@RunWith(RobolectricTestRunner.class)
public class ConversationDetailsTest {
    @Test
    public void participantsRenameChannelAndTheme() throws Exception {
        Application app = AppSteps.grantSmsApp();
        FakeTelephony.install();
        FakeContacts.install();
        FakeContacts.add(1, "Bob", "+15550101");
        FakeContacts.add(2, "Alice", "+15550102");
        // One thread id for both numbers makes a group thread; the SMS row below carries that
        // thread_id, so Main shows exactly one conversation.
        long group = Telephony.Threads.getOrCreateThreadId(app, new HashSet<>(Arrays.asList("+15550101", "+15550102")));
        ContentValues sms = new ContentValues();
        sms.put("thread_id", group);
        sms.put("address", "+15550101");
        sms.put("body", "Dinner at eight?");
        sms.put("date", System.currentTimeMillis());
        sms.put("type", Telephony.Sms.MESSAGE_TYPE_INBOX);
        app.getContentResolver().insert(Telephony.Sms.CONTENT_URI, sms);
        MainActivity main = (MainActivity) AppSteps.launch().get(3);
        RecyclerView conversations = main.getBinding().conversationsList;
        AppSteps.waitFor(() -> conversations.getAdapter() != null && conversations.getAdapter().getItemCount() == 1);
        AppSteps.tapRow(conversations, 0);
        ThreadActivity thread = (ThreadActivity) AppSteps.startNextScreen();
        AppSteps.waitFor(() -> thread.getBinding().toolbar.getMenu().findItem(R.id.thread_details).isVisible());
        thread.getBinding().toolbar.getMenu().performIdentifierAction(R.id.thread_details, 0);
        ConversationDetailsActivity details = (ConversationDetailsActivity) AppSteps.startNextScreen();
        RecyclerView participants = details.getBinding().participantsList;
        AppSteps.waitFor(() -> participants.getAdapter() != null);
        // Two participants, one for each address in the group.
        assertEquals(2, participants.getAdapter().getItemCount());

        details.getBinding().conversationName.performClick();
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) rename.findViewById(2131362602)).setText("Family");
        rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The stored title is checked only after the details label shows the new name.
        AppSteps.waitFor(() -> details.getBinding().conversationName.getText().toString().equals("Family"));
        assertEquals("Family", AppSteps.inBackground(() -> AppHelpers.getConversationDao(app).getConversation(group).title));
        // Main's row is read through a Supplier so each poll looks up the current row view instead
        // of one fetched once.
        Supplier<String> onMain = () -> ((TextView) AppSteps.row(conversations, 0).findViewById(R.id.conversation_address)).getText().toString();
        AppSteps.waitFor(() -> onMain.get().equals("Family"));
        assertEquals("Family", onMain.get());

        details.getBinding().customNotificationsHolder.performClick();
        // Without premium, tapping custom notifications only starts the premium screen.
        assertEquals(GetPremiumActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        t1_2.s(app).setPremium(true);
        // With premium the same tap turns the switch on and creates a channel whose id is the
        // thread id, e.g. thread 5 gives "5".
        details.getBinding().customNotificationsHolder.performClick();
        assertTrue(details.getBinding().customNotificationsSwitch.isChecked());
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel(String.valueOf(group)));
        // The title starts the system channel settings screen with that channel id as its extra.
        details.getBinding().notificationsTitle.performClick();
        Intent channel = shadowOf(app).getNextStartedActivity();
        assertEquals(String.valueOf(group), channel.getStringExtra("android.provider.extra.CHANNEL_ID"));

        details.getBinding().chatThemeLabel.performClick();
        Intent theme = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatThemeActivity.class.getName(), theme.getComponent().getClassName());
        // The theme picker gets the group's thread id; the default 0 would fail this check.
        assertEquals(group, theme.getLongExtra("thread_id", 0));

        // Going back to the thread must show the new name in its toolbar.
        AppSteps.back();
        AppSteps.waitFor(() -> "Family".contentEquals(thread.getBinding().toolbar.getTitle()));
        assertEquals("Family", thread.getBinding().toolbar.getTitle().toString());
    }
}
