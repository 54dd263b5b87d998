package messages.message.messanger.activities;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;
import android.provider.Telephony;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AppHelpers;
import app.contacts.ui.ThreadListController;

import java.time.Duration;
import java.util.List;

import messages.message.messanger.R;
import messages.message.messanger.testing.AppSteps;
import messages.message.messanger.testing.FakeTelephony;

import models.Conversation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * J11: a conversation deleted on Main goes to the recycle bin, leaves Main, is restored to Main with
 * its messages or deleted for good by emptying the bin; binned messages older than 30 days are
 * purged when Main starts; a new SMS in a binned conversation brings it back on Main, its thread
 * without the binned messages until they are restored.
 */
@RunWith(RobolectricTestRunner.class)
// the app's clock is the phone's (Robolectric's, which the test moves on) in the packages that bin and purge
@Config(instrumentedPackages = {"app.ads2", "app.sqlite"})
public class RecycleBinTest {
    @Test
    public void deletedFromMainIsBinnedRestoredEmptiedAndPurged() throws Exception {
        Application app = AppSteps.grantSmsApp();
        FakeTelephony.install();
        long now = System.currentTimeMillis();
        for (int i = 1; i <= 3; i++) {
            FakeTelephony.addSms(app, "+1555010" + i, "Message " + i, now - i * 60_000L, Telephony.Sms.MESSAGE_TYPE_INBOX, true);
        }
        MainActivity main = AppSteps.openMain(3);
        RecyclerView mainList = main.getBinding().conversationsList;
        long kept = item(mainList, 2).threadId;
        deleteFirstRow(mainList, 2);
        deleteFirstRow(mainList, 1);
        assertEquals(kept, item(mainList, 0).threadId);
        main.getBinding().mainToolbar.getMenu().performIdentifierAction(2131362762, 0);
        RecycleBinConversationsActivity bin = (RecycleBinConversationsActivity) AppSteps.startNextScreen();
        RecyclerView list = bin.getBinding().conversationsList;
        shows(list, 2);

        AppSteps.tapRow(list, 0);
        ThreadActivity binned = (ThreadActivity) AppSteps.startNextScreen();
        AppSteps.waitFor(() -> binned.getBinding().toolbar.getMenu().findItem(R.id.thread_restore).isVisible());
        assertEquals(1, binned.messages.size());
        binned.getBinding().toolbar.getMenu().performIdentifierAction(R.id.thread_restore, 0);
        shows(list, 1);
        shows(mainList, 2);
        int row = item(mainList, 0).threadId == binned.threadId ? 0 : 1;
        assertEquals(binned.threadId, item(mainList, row).threadId);
        AppSteps.tapRow(mainList, row);
        ThreadActivity restored = (ThreadActivity) AppSteps.startNextScreen();
        AppSteps.waitFor(() -> restored.messages.size() == 1);
        assertEquals(binned.messages.get(0).body, restored.messages.get(0).body);

        long emptied = ((Conversation) ((ThreadListController) list.getAdapter()).getItemAt(0)).threadId;
        bin.getBinding().toolbar.getMenu().performIdentifierAction(R.id.empty_recycle_bin, 0);
        shows(list, 0);
        assertEquals(View.VISIBLE, bin.getBinding().noConversationsPlaceholder.getVisibility());
        assertEquals(0, smsOf(emptied));
        mainList = AppSteps.openMain(2).getBinding().conversationsList;
        assertEquals(2, mainList.getAdapter().getItemCount());

        // the phone's clock moves on: binned 31 days ago is purged when Main starts, 11 days ago is kept
        long old = item(mainList, 0).threadId;
        long recent = item(mainList, 1).threadId;
        String recentNumber = item(mainList, 1).phoneNumber;
        deleteFirstRow(mainList, 1);
        ShadowSystemClock.advanceBy(Duration.ofDays(20));
        deleteFirstRow(mainList, 0);
        ShadowSystemClock.advanceBy(Duration.ofDays(11));
        main = AppSteps.openMain(0);
        mainList = main.getBinding().conversationsList;
        AppSteps.waitFor(() -> smsOf(old) == 0);
        assertEquals(0, smsOf(old));
        assertEquals(1, smsOf(recent));

        // a new SMS in a binned conversation brings it back on Main with that SMS; its binned one stays in the bin
        AppSteps.receiveSms(recentNumber, "Back again");
        shows(mainList, 1);
        assertEquals(recent, item(mainList, 0).threadId);
        assertEquals("Back again", item(mainList, 0).snippet);
        assertEquals(1, AppSteps.inBackground(() -> AppHelpers.getMessageDao(RuntimeEnvironment.getApplication()).getRecycleBinMessages(recent).size()).intValue());

        // opened from Main it leaves the binned one out; the bin shows that one, and restoring it brings it back into the thread
        AppSteps.tapRow(mainList, 0);
        ThreadActivity back = (ThreadActivity) AppSteps.startNextScreen();
        AppSteps.waitFor(() -> !back.messages.isEmpty());
        assertEquals(List.of("Back again"), bodies(back));
        AppSteps.back();
        main.getBinding().mainToolbar.getMenu().performIdentifierAction(2131362762, 0);
        list = ((RecycleBinConversationsActivity) AppSteps.startNextScreen()).getBinding().conversationsList;
        shows(list, 1);
        AppSteps.tapRow(list, 0);
        ThreadActivity inBin = (ThreadActivity) AppSteps.startNextScreen();
        AppSteps.waitFor(() -> !inBin.messages.isEmpty());
        String earlier = inBin.messages.get(0).body;
        assertEquals(List.of(earlier), bodies(inBin));
        inBin.getBinding().toolbar.getMenu().performIdentifierAction(R.id.thread_restore, 0);
        shows(list, 0);
        AppSteps.tapRow(mainList, 0);
        ThreadActivity whole = (ThreadActivity) AppSteps.startNextScreen();
        AppSteps.waitFor(() -> whole.messages.size() == 2);
        assertEquals(List.of(earlier, "Back again"), bodies(whole));
    }

    /** A right swipe on the list's first row (its default action: delete). */
    private static void deleteFirstRow(RecyclerView list, int left) throws InterruptedException {
        AppSteps.swipe(list.getChildAt(0), false);
        shows(list, left);
    }

    private static List<String> bodies(ThreadActivity thread) {
        return thread.messages.stream().map(message -> message.body).toList();
    }

    private static Conversation item(RecyclerView list, int position) {
        return (Conversation) ((ThreadListController) list.getAdapter()).getItemAt(position);
    }

    private static int smsOf(long threadId) {
        try (Cursor sms = RuntimeEnvironment.getApplication().getContentResolver().query(Telephony.Sms.CONTENT_URI, null,
                "thread_id = ?", new String[]{String.valueOf(threadId)}, null)) {
            return sms.getCount();
        }
    }

    private static void shows(RecyclerView list, int rows) throws InterruptedException {
        AppSteps.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        assertEquals(rows, list.getAdapter().getItemCount());
    }
}
