package messages.message.messanger.activities;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;
import android.provider.Telephony;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.List;

import app.ads2.AppHelpers;
import app.messages2.EntityUpsertAdapter;
import app.messages2.MessageDao;
import app.util.AppUtils;

import kotlin.Unit;

import messages.message.messanger.R;
import messages.message.messanger.testing.AppSteps;
import messages.message.messanger.testing.FakeTelephony;

import models.Message;
import models.RecycleBinEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J11: the recycle bin lists the conversations of binned messages, restores one, is emptied, and
 * binned messages older than 30 days are purged when the app starts. The bin is seeded as the
 * app keeps it (a message's copy in the app's table and its bin row), since no path here bins one.
 */
@RunWith(RobolectricTestRunner.class)
public class RecycleBinTest {
    private static final long DAY = 86_400_000L;

    @Test
    public void listsRestoresEmptiesAndPurges() throws Exception {
        Application app = AppSteps.grantSmsApp();
        FakeTelephony.install();
        long now = System.currentTimeMillis();
        for (int i = 1; i <= 4; i++) {
            long threadId = FakeTelephony.addSms(app, "+1555010" + i, "Message " + i, now - i * 60_000L, Telephony.Sms.MESSAGE_TYPE_INBOX, true);
            if (i > 1) {
                // SMS ids follow the inserts: message i is SMS i; message 4 was binned 31 days ago
                bin(i, threadId, "Message " + i, now - (i == 4 ? 31 : 2) * DAY);
            }
        }
        MainActivity main = (MainActivity) AppSteps.launch().get(3);
        AppSteps.waitFor(() -> smsCount("_id = 4") == 0);
        main.getBinding().mainToolbar.getMenu().performIdentifierAction(2131362762, 0);
        RecycleBinConversationsActivity bin = (RecycleBinConversationsActivity) AppSteps.startNextScreen();
        RecyclerView list = bin.getBinding().conversationsList;
        shows(list, 2);

        AppSteps.tapRow(list, 0);
        ThreadActivity thread = (ThreadActivity) AppSteps.startNextScreen();
        AppSteps.waitFor(() -> thread.getBinding().toolbar.getMenu().findItem(R.id.thread_restore).isVisible());
        assertEquals(1, thread.messages.size());
        thread.getBinding().toolbar.getMenu().performIdentifierAction(R.id.thread_restore, 0);
        shows(list, 1);

        bin.getBinding().toolbar.getMenu().performIdentifierAction(R.id.empty_recycle_bin, 0);
        shows(list, 0);
        assertEquals(View.VISIBLE, bin.getBinding().noConversationsPlaceholder.getVisibility());
        assertEquals(2, smsCount(null));
        assertEquals(0, (int) AppSteps.inBackground(() -> binned().size()));
    }

    /** Keeps a copy of the message in the app's table with its bin row, as a binned message is kept. */
    private static void bin(long id, long threadId, String body, long deletedTs) throws Exception {
        AppSteps.inBackground(() -> {
            MessageDao dao = AppHelpers.getMessageDao(RuntimeEnvironment.getApplication());
            dao.insertMessage(new Message(id, body, Telephony.Sms.MESSAGE_TYPE_INBOX, -1, new ArrayList<>(),
                    (int) (deletedTs / 1000), true, threadId, false, null, "", "", "", -1, false));
            return AppUtils.performTransaction(dao.database, false, true, connection -> {
                new EntityUpsertAdapter(2).insert((SQLiteConnection) connection, new RecycleBinEntry(id, deletedTs));
                return Unit.INSTANCE;
            });
        });
    }

    private static List binned() {
        MessageDao dao = AppHelpers.getMessageDao(RuntimeEnvironment.getApplication());
        return (List) AppUtils.performTransaction(dao.database, true, false, new app.messages2.MessageQuery(Long.MAX_VALUE, dao, 6));
    }

    private static int smsCount(String where) {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(Telephony.Sms.CONTENT_URI, null, where, null, null)) {
            return c.getCount();
        }
    }

    private static void shows(RecyclerView list, int rows) throws InterruptedException {
        AppSteps.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        assertEquals(rows, list.getAdapter().getItemCount());
    }
}
