/*
 * Works the multi-selection of the main list over five read threads, each a minute older than the
 * one before. Every row shows an avatar drawable. Pinning the two oldest threads brings them to
 * the top with pin indicators. A long press starts action mode, and Back clears it without closing
 * Main. Archiving two rows and then deleting two more each shrinks the list. Each action leaves
 * the selection empty and action mode ended.
 */
package messages.message.messanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Telephony;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AppHelpers;
import app.contacts.ui.ThreadListController;
import messages.message.messanger.activities.MainActivity;
import messages.message.messanger.testing.AppSteps;
import messages.message.messanger.testing.FakeTelephony;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J3: each row shows its photo or a letter avatar; rows selected by a long press are pinned
 * (marked at once), archived or deleted together, each ending the selection; back ends it too.
 */
@RunWith(RobolectricTestRunner.class)
public class MainSelectionTest {
    @Test
    public void selectedRowsArePinnedArchivedAndDeletedTogetherEachRowWithAnAvatar() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FakeTelephony.install();
        long now = System.currentTimeMillis();
        long[] ids = new long[5];
        for (int i = 0; i < 5; i++) {
            // Thread i is i minutes old, so the list starts in ids order, newest first.
            ids[i] = FakeTelephony.addSms(app, "+1555010" + i, "Message " + i, now - i * 60_000L, Telephony.Sms.MESSAGE_TYPE_INBOX, true);
        }
        MainActivity main = AppSteps.openMain(5);
        RecyclerView list = main.getBinding().conversationsList;
        ThreadListController adapter = (ThreadListController) list.getAdapter();
        for (int i = 0; i < 5; i++) {
            assertNotNull(((ImageView) AppSteps.row(list, i).findViewById(R.id.conversation_image)).getDrawable());
        }

        // Rows 3 and 4 hold the two oldest threads, ids[3] and ids[4].
        AppSteps.actOnRows(list, R.id.thread_pin, 3, 4);
        AppSteps.waitFor(() -> MainScreenTest.item(main, 0).pinned && MainScreenTest.item(main, 1).pinned);
        // The order between the two pinned rows is left open, so the sum of their ids checks that
        // both are at the top.
        assertEquals(ids[3] + ids[4], MainScreenTest.item(main, 0).threadId + MainScreenTest.item(main, 1).threadId);
        for (int i = 0; i < 5; i++) {
            // Only the two pinned rows at the top show the pin indicator.
            assertEquals(i < 2 ? View.VISIBLE : View.GONE, AppSteps.row(list, i).findViewById(R.id.pin_indicator).getVisibility());
        }
        assertTrue(adapter.selectedKeys.isEmpty());
        assertNull(adapter.actMode);

        AppSteps.longPressRows(list, 0);
        assertNotNull(adapter.actMode);
        // Back is sent as a key down followed by a key up through the decor view.
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            main.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
        }
        assertTrue(adapter.selectedKeys.isEmpty());
        assertNull(adapter.actMode);
        assertFalse(main.isFinishing());

        // After pinning, rows 2 and 3 hold ids[0] and ids[1], which are the ones checked as
        // archived.
        AppSteps.actOnRows(list, R.id.thread_archive, 2, 3);
        AppSteps.waitFor(() -> adapter.getItemCount() == 3);
        for (int i = 0; i < 2; i++) {
            long archived = ids[i];
            assertTrue(AppSteps.inBackground(() -> AppHelpers.getConversationDao(app).getConversation(archived).archived));
        }
        assertNull(adapter.actMode);

        // Rows 0 and 1 are the pinned ids[3] and ids[4]; deleting them leaves only ids[2].
        AppSteps.actOnRows(list, R.id.thread_delete, 0, 1);
        AppSteps.waitFor(() -> adapter.getItemCount() == 1);
        assertEquals(ids[2], MainScreenTest.item(main, 0).threadId);
        assertTrue(adapter.selectedKeys.isEmpty());
        assertNull(adapter.actMode);
    }
}
