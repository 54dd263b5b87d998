/*
 * Follows the main screen after a full launch with two SMS threads in the provider. The pinned
 * older thread sorts first, and the unread newer one second. A click opens the thread. Swiping
 * with true archives a row. A RefreshEvent on the EventBus brings in a new thread. Four menu items
 * each open a screen that must stay open. The item helper reads the Conversation at a list
 * position from the adapter, and the other main-screen tests reuse it.
 */
package messages.message.messanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Telephony;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ads2.AppHelpers;
import app.contacts.ui.ThreadListController;
import events.RefreshEvent;
import messages.message.messanger.activities.ArchivedConversationsActivity;
import messages.message.messanger.activities.MainActivity;
import messages.message.messanger.activities.RecycleBinConversationsActivity;
import messages.message.messanger.activities.SearchActivity;
import messages.message.messanger.activities.SettingsActivity;
import messages.message.messanger.testing.AppSteps;
import messages.message.messanger.testing.FakeTelephony;
import models.Conversation;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * J3: the main screen as a user meets it after the launch: the provider's threads, pinned first,
 * unread marked; a swipe archives; a refresh event brings a new thread; the menu opens its screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void listPinnedFirstSwipeArchivesMenuOpensScreens() throws Exception {
        Application app = AppSteps.grantSmsApp();
        FakeTelephony.install();
        long now = System.currentTimeMillis();
        // addSms returns the thread id; its last argument sets the read flag, and newer, added
        // with false, is later asserted unread.
        long older = FakeTelephony.addSms(app, "+15550101", "See you at eight", now - 3_600_000, Telephony.Sms.MESSAGE_TYPE_INBOX, true);
        long newer = FakeTelephony.addSms(app, "+15550102", "Your parcel", now - 60_000, Telephony.Sms.MESSAGE_TYPE_INBOX, false);
        // Pinning moves the older thread ahead of the newer one.
        AppHelpers.pin(app, older);

        List<Activity> started = AppSteps.launch();
        MainActivity main = (MainActivity) started.get(started.size() - 1);
        RecyclerView list = main.getBinding().conversationsList;
        // The adapter fills after the launch, so waitFor polls until both threads are there.
        AppSteps.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Idling again lets the rows bind and lay out before getChildAt is used.
        ShadowLooper.idleMainLooper();
        assertEquals(older, item(main, 0).threadId);
        assertTrue(item(main, 0).pinned);
        assertEquals(newer, item(main, 1).threadId);
        assertFalse(item(main, 1).read);
        list.getChildAt(0).performClick();
        // The click starts the thread screen with the id in its thread_id extra.
        assertEquals(older, AppSteps.nextScreen().getLongExtra("thread_id", 0));

        // Child 1 is the newer thread, and a swipe with true archives it.
        AppSteps.swipe(list.getChildAt(1), true);
        AppSteps.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(older, item(main, 0).threadId);
        // The archived flag is read from the conversation DAO through inBackground, off the main
        // thread.
        assertTrue(AppSteps.inBackground(() -> AppHelpers.getConversationDao(app).getConversation(newer).archived));

        // The new message is the newest, yet it lands at position 1 because the pinned thread
        // stays first.
        FakeTelephony.addSms(app, "+15550103", "Are you coming?", now, Telephony.Sms.MESSAGE_TYPE_INBOX, false);
        EventBus.getDefault().post(new RefreshEvent());
        AppSteps.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Are you coming?", item(main, 1).snippet);

        // The two numeric ids are matched by position with the screens array below.
        int[] items = {R.id.search, R.id.settings, 2131362762, 2131362761};
        Class<?>[] screens = {SearchActivity.class, SettingsActivity.class, RecycleBinConversationsActivity.class,
                ArchivedConversationsActivity.class};
        for (int i = 0; i < items.length; i++) {
            assertTrue(main.getBinding().mainToolbar.getMenu().performIdentifierAction(items[i], 0));
            Intent intent = shadowOf(app).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // asSubclass turns the Class<?> into the Activity type that buildActivity accepts.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup().get();
            ShadowLooper.idleMainLooper();
            assertFalse(screen.isFinishing());
        }
    }

    static Conversation item(MainActivity main, int position) {
        return (Conversation) ((ThreadListController) main.getBinding().conversationsList.getAdapter()).getItemAt(position);
    }
}
