package messages.message.messanger;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;
import android.provider.Telephony;

import androidx.recyclerview.widget.RecyclerView;

import messages.message.messanger.activities.MainActivity;
import messages.message.messanger.testing.AppSteps;
import messages.message.messanger.testing.FakeTelephony;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J3 rule: a right swipe (its default action) deletes the conversation; the list follows. */
@RunWith(RobolectricTestRunner.class)
public class MainSwipeDeleteTest {
    @Test
    public void rightSwipeDeletesTheConversation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FakeTelephony.install();
        long now = System.currentTimeMillis();
        long first = FakeTelephony.addSms(app, "+15550101", "One", now - 60_000, Telephony.Sms.MESSAGE_TYPE_INBOX, true);
        long second = FakeTelephony.addSms(app, "+15550102", "Two", now - 120_000, Telephony.Sms.MESSAGE_TYPE_INBOX, true);
        MainActivity main = AppSteps.openMain(2);
        RecyclerView list = main.getBinding().conversationsList;
        AppSteps.swipe(list.getChildAt(1), false);
        AppSteps.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(first, MainScreenTest.item(main, 0).threadId);
        try (Cursor left = app.getContentResolver().query(Telephony.Sms.CONTENT_URI, null, "thread_id = ?",
                new String[]{String.valueOf(second)}, null)) {
            assertEquals(0, left.getCount());
        }
    }
}
