package messages.message.messanger.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.telephony.SmsManager;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.GridView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import java.util.ArrayList;
import java.util.List;
import messages.message.messanger.activities.ThreadActivity;
import messages.message.messanger.testing.AppSteps;
import messages.message.messanger.testing.FakeTelephony;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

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
        AppSteps.waitFor(() -> !thread.sims.isEmpty());
        // the send button's long press: tomorrow in the date picker, the time picker's 0:00, then OK
        thread.getBinding().messageHolder.fourthIcon.performLongClick();
        ShadowLooper.idleMainLooper();
        View calendar = ((DialogFragment) thread.getSupportFragmentManager().findFragmentByTag("date")).getDialog().getWindow().getDecorView();
        calendar.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
        calendar.layout(0, 0, 1080, 1920);
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        DateTime due = tomorrow.toDateTimeAtStartOfDay();
        Long pickerDay = tomorrow.toDateTimeAtStartOfDay(DateTimeZone.UTC).getMillis();
        for (GridView month : views(calendar, GridView.class, new ArrayList<>())) {
            for (int day = 0; day < month.getAdapter().getCount(); day++) {
                if (pickerDay.equals(month.getAdapter().getItem(day))) {
                    month.performItemClick(null, day, day);
                }
            }
        }
        calendar.findViewById(com.google.android.material.R.id.confirm_button).performClick();
        ShadowLooper.idleMainLooper();
        ((DialogFragment) thread.getSupportFragmentManager().findFragmentByTag("time")).getDialog()
                .findViewById(com.google.android.material.R.id.material_timepicker_ok_button).performClick();
        ((AlertDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog).findFirst().get())
                .getButton(AlertDialog.BUTTON_POSITIVE).performClick();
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

    private static <T> List<T> views(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            views(((ViewGroup) view).getChildAt(i), type, found);
        }
        return found;
    }
}
