/*
 * Drives the app end to end under Robolectric: it seeds six inbox SMS through FakeTelephony,
 * archives five threads one at a time from Main, then opens the archive screen and works through
 * its list until it is empty. Each step waits on an adapter's item count through AppSteps.waitFor
 * before asserting, and stored state is checked through the conversation and message DAOs run via
 * AppSteps.inBackground. The order matters: every action changes the row count that the next wait
 * expects, and Main's list is kept across screens so it can be rechecked after archive changes.
 */
package messages.message.messanger.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.provider.Telephony;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import messages.message.messanger.R;
import messages.message.messanger.testing.AppSteps;
import messages.message.messanger.testing.FakeTelephony;

import models.Conversation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ads2.AppHelpers;
import app.contacts.ui.ThreadListController;

/**
 * J10: conversations archived from their thread are listed apart, unarchived (two selected at once,
 * or from the thread), deleted and the archive emptied (into the recycle bin).
 */
@RunWith(RobolectricTestRunner.class)
public class ArchivedConversationsTest {
    @Test
    public void archiveUnarchiveDeleteAndEmpty() throws Exception {
        Application app = AppSteps.grantSmsApp();
        FakeTelephony.install();
        long now = System.currentTimeMillis();
        // Each number gets one inbox SMS dated i minutes back, e.g. i = 3 gives now minus 180000
        // ms, and the wait below expects six conversations.
        for (int i = 1; i <= 6; i++) {
            FakeTelephony.addSms(app, "+1555010" + i, "Message " + i, now - i * 60_000L, Telephony.Sms.MESSAGE_TYPE_INBOX, true);
        }
        MainActivity main = (MainActivity) AppSteps.launch().get(3);
        RecyclerView mainList = main.getBinding().conversationsList;
        AppSteps.waitFor(() -> mainList.getAdapter() != null && mainList.getAdapter().getItemCount() == 6);
        // Row 0 is tapped each time because the archived thread leaves Main, so after pass i the
        // count is 5 - i, e.g. i = 4 leaves one row.
        for (int i = 0; i < 5; i++) {
            AppSteps.tapRow(mainList, 0);
            threadMenu((ThreadActivity) AppSteps.startNextScreen(), R.id.thread_archive);
            // The count is copied into an effectively final local because the lambda cannot
            // capture the changing loop variable i.
            int left = 5 - i;
            AppSteps.waitFor(() -> mainList.getAdapter().getItemCount() == left);
        }
        main.getBinding().mainToolbar.getMenu().performIdentifierAction(2131362761, 0);
        ArchivedConversationsActivity archived = (ArchivedConversationsActivity) AppSteps.startNextScreen();
        RecyclerView list = archived.getBinding().conversationsList;
        // All five threads archived above must be listed here.
        shows(list, 5);
        // The ids of the first two rows are read now because those rows leave the list once they
        // are unarchived.
        long first = ((Conversation) ((ThreadListController) list.getAdapter()).getItemAt(0)).threadId;
        long second = ((Conversation) ((ThreadListController) list.getAdapter()).getItemAt(1)).threadId;
        // Rows 0 and 1 are selected together and unarchived in one action: the archive goes from 5
        // to 3 and Main from 1 to 3.
        AppSteps.actOnRows(list, R.id.thread_unarchive, 0, 1);
        shows(list, 3);
        shows(mainList, 3);
        assertFalse(stored(first).archived || stored(second).archived);
        // A null action mode shows that the multi-select mode ended after the action ran.
        assertNull(((ThreadListController) list.getAdapter()).actMode);

        AppSteps.tapRow(list, 0);
        ThreadActivity thread = (ThreadActivity) AppSteps.startNextScreen();
        long unarchived = thread.threadId;
        // Unarchiving from inside the thread drops the archive from 3 to 2.
        threadMenu(thread, R.id.thread_unarchive);
        shows(list, 2);
        assertFalse(stored(unarchived).archived);

        AppSteps.tapRow(list, 0);
        thread = (ThreadActivity) AppSteps.startNextScreen();
        long deleted = thread.threadId;
        threadMenu(thread, R.id.thread_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shows(list, 1);
        // The deleted thread's one message is expected in the recycle bin.
        assertEquals(1, binned(deleted));

        long emptied = ((Conversation) ((ThreadListController) list.getAdapter()).getItemAt(0)).threadId;
        // Emptying the archive bins the last archived thread too, so the list is empty and the
        // placeholder is shown.
        archived.getBinding().toolbar.getMenu().performIdentifierAction(R.id.empty_archive, 0);
        shows(list, 0);
        assertEquals(View.VISIBLE, archived.getBinding().noConversationsPlaceholder.getVisibility());
        assertEquals(1, binned(emptied));
        // The thread unarchived earlier is still stored, so emptying only touched archived
        // threads.
        assertNotNull(stored(unarchived));
    }

    /**
     * Counts the thread's recycle-bin messages through the message DAO, run via
     * AppSteps.inBackground and returned to the test.
     */
    private static int binned(long threadId) throws Exception {
        return AppSteps.inBackground(() -> AppHelpers.getMessageDao(RuntimeEnvironment.getApplication()).getRecycleBinMessages(threadId).size());
    }

    private static Conversation stored(long threadId) throws Exception {
        return AppSteps.inBackground(() -> AppHelpers.getConversationDao(RuntimeEnvironment.getApplication()).getConversation(threadId));
    }

    /**
     * Invokes a toolbar item only after it reports visible.
     */
    private static void threadMenu(ThreadActivity thread, int item) throws InterruptedException {
        AppSteps.waitFor(() -> thread.getBinding().toolbar.getMenu().findItem(item).isVisible());
        thread.getBinding().toolbar.getMenu().performIdentifierAction(item, 0);
    }

    /**
     * The assertion after the wait reports both expected and actual counts if the wait ended
     * without reaching them.
     */
    private static void shows(RecyclerView list, int rows) throws InterruptedException {
        AppSteps.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        assertEquals(rows, list.getAdapter().getItemCount());
    }
}
