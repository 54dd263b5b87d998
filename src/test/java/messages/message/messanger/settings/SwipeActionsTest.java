/*
 * Sets swipe actions through Settings while Main stays open, then swipes Main's conversation rows
 * to see the choices take effect. Two SMS threads are added to the fake telephony store, one
 * unread and one read, so Main opens with two rows. A left swipe is expected to mark the unread
 * thread read, which is checked by querying the SMS provider. A right swipe is expected to leave
 * the list unchanged.
 */
package messages.message.messanger.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.provider.Telephony;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import messages.message.messanger.R;
import messages.message.messanger.activities.MainActivity;
import messages.message.messanger.activities.SettingsActivity;
import messages.message.messanger.activities.SwipeActionsActivity;
import messages.message.messanger.testing.AppSteps;
import messages.message.messanger.testing.FakeTelephony;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** J21: Settings → Swipe actions: left marks as read, right does nothing; Main's list follows. */
@RunWith(RobolectricTestRunner.class)
public class SwipeActionsTest {
    @Test
    public void mainSwipesDoWhatWasChosen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FakeTelephony.install();
        long now = System.currentTimeMillis();
        // addSms returns the thread id, used later to count that thread's unread messages. This
        // message is a minute old and the other two minutes old.
        long unread = FakeTelephony.addSms(app, "+15550101", "One", now - 60_000, Telephony.Sms.MESSAGE_TYPE_INBOX, false);
        FakeTelephony.addSms(app, "+15550102", "Two", now - 120_000, Telephony.Sms.MESSAGE_TYPE_INBOX, true);
        MainActivity main = AppSteps.openMain(2);
        main.getBinding().mainToolbar.getMenu().performIdentifierAction(R.id.settings, 0);
        ((SettingsActivity) AppSteps.startNextScreen()).getBinding().customizeColorsHolder.performClick();
        SwipeActionsActivity swipes = (SwipeActionsActivity) AppSteps.startNextScreen();
        // The action constants double as positions in the options list, since choose passes them
        // to performItemClick.
        choose(swipes.getBinding().leftSwipeOptionHolder, SwipeActionsActivity.ACTION_MARK_READ);
        choose(swipes.getBinding().rightSwipeOptionHolder, SwipeActionsActivity.ACTION_NONE);
        assertEquals("Mark as read None", swipes.getBinding().leftSwipeAction.getText() + " " + swipes.getBinding().rightSwipeAction.getText());

        RecyclerView list = main.getBinding().conversationsList;
        // true starts near the right edge and drags left across the row, the side given the
        // mark-as-read action.
        AppSteps.swipe(list.getChildAt(0), true);
        AppSteps.waitFor(() -> unreadCount(app, unread) == 0);
        assertEquals(0, unreadCount(app, unread));
        AppSteps.swipe(list.getChildAt(1), false);
        // A right swipe with no action gives nothing to wait on, so a fixed pause and a looper
        // idle come before checking that both rows remain.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertEquals(2, list.getAdapter().getItemCount());
    }

    private static void choose(View option, int action) {
        option.performClick();
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(action);
    }

    private static int unreadCount(Application app, long threadId) {
        // Counts the thread's SMS rows that are still unread; try-with-resources closes the
        // cursor.
        try (Cursor cursor = app.getContentResolver().query(Telephony.Sms.CONTENT_URI, null, "thread_id = ? AND read = 0",
                new String[]{String.valueOf(threadId)}, null)) {
            return cursor.getCount();
        }
    }
}
