/*
 * Opens Main with two read threads and swipes the second row with AppSteps.swipe(…, false). The
 * list should drop to the remaining thread, and the swiped thread's message should land in the
 * recycle bin.
 */
package messages.message.messanger;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.provider.Telephony;

import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AppHelpers;

import messages.message.messanger.activities.MainActivity;
import messages.message.messanger.testing.AppSteps;
import messages.message.messanger.testing.FakeTelephony;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J3 rule: a right swipe (its default action) deletes the conversation (into the recycle bin); the list follows. */
@RunWith(RobolectricTestRunner.class)
public class MainSwipeDeleteTest {
    @Test
    public void rightSwipeDeletesTheConversation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FakeTelephony.install();
        long now = System.currentTimeMillis();
        long first = FakeTelephony.addSms(app, "+15550101", "One", now - 60_000, Telephony.Sms.MESSAGE_TYPE_INBOX, true);
        // second is older than first, so it sits at row 1, the row that is swiped.
        long second = FakeTelephony.addSms(app, "+15550102", "Two", now - 120_000, Telephony.Sms.MESSAGE_TYPE_INBOX, true);
        MainActivity main = AppSteps.openMain(2);
        RecyclerView list = main.getBinding().conversationsList;
        AppSteps.swipe(list.getChildAt(1), false);
        AppSteps.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(first, MainScreenTest.item(main, 0).threadId);
        // The thread held one message, so exactly one recycle-bin message is expected for it.
        assertEquals(1, AppSteps.inBackground(() -> AppHelpers.getMessageDao(app).getRecycleBinMessages(second).size()).intValue());
    }
}
