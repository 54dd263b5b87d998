package messages.message.messanger.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.telephony.SmsManager;
import messages.message.messanger.activities.ThreadActivity;
import messages.message.messanger.testing.AppSteps;
import messages.message.messanger.testing.FakeTelephony;
import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

/** J7: a message scheduled in a thread waits for its alarm, which sends it. */
@RunWith(RobolectricTestRunner.class)
public class ScheduledMessageTest {
    @Test
    public void scheduledMessageIsSentWhenItsAlarmFires() throws Exception {
        Application app = AppSteps.grantSmsApp();
        SmsManager sms = SmsManager.getSmsManagerForSubscriptionId(AppSteps.insertSim());
        FakeTelephony.install();
        Intent open = new Intent(app, ThreadActivity.class).putExtra("thread_number", "+15550101");
        ThreadActivity thread = Robolectric.buildActivity(ThreadActivity.class, open).setup().get();
        AppSteps.waitFor(() -> thread.getOrCreateThreadAdapter() != null && !thread.sims.isEmpty());
        // what the date and time pickers of the send button's long press set
        DateTime due = DateTime.now().plusHours(1);
        thread.editDate = due;
        thread.updateTitle();
        thread.getBinding().messageHolder.threadTypeMessage.setText("Happy birthday!");
        thread.getBinding().messageHolder.fourthIcon.performClick();

        AppSteps.waitFor(() -> thread.getOrCreateThreadAdapter().getItemCount() == 2);
        assertEquals(2, thread.getOrCreateThreadAdapter().getItemCount());

        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(due.getMillis(), alarm.getTriggerAtMs());
        assertNull(shadowOf(sms).getLastSentMultipartTextMessageParams());
        alarm.operation.send();
        AppSteps.waitFor(() -> shadowOf(sms).getLastSentMultipartTextMessageParams() != null);
        assertEquals("+15550101", shadowOf(sms).getLastSentMultipartTextMessageParams().getDestinationAddress());
        assertEquals("Happy birthday!", shadowOf(sms).getLastSentMultipartTextMessageParams().getParts().get(0));
    }
}
