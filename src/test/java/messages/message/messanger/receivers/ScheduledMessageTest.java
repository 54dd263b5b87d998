/*
 * Schedules messages from a thread screen through the send button's long press, which leads
 * through a date picker, a time picker and a confirming alert. The tests then check the thread
 * list and the alarm registered with AlarmManager. They fire that alarm's PendingIntent by hand
 * and check what SmsManager receives. The first test schedules texts on two days and checks their
 * order and the first alarm's trigger. The second adds a photo and expects one MMS and no SMS.
 * schedule idles the main looper between dialogs so each fragment is shown before it is looked up
 * by tag.
 */
package messages.message.messanger.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.telephony.SmsManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import app.contacts.ui.MessageAdapter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import messages.message.messanger.activities.ThreadActivity;
import messages.message.messanger.testing.AppSteps;
import messages.message.messanger.testing.FakeGallery;
import messages.message.messanger.testing.FakeTelephony;
import models.Message;
import ui.binding.ThreadComposerBinding;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** J7: messages scheduled in a thread show by date and wait for their alarm, which sends them. */
@RunWith(RobolectricTestRunner.class)
public class ScheduledMessageTest {
    @Test
    public void scheduledMessageIsSentWhenItsAlarmFires() throws Exception {
        Application app = AppSteps.grantSmsApp();
        SmsManager sms = SmsManager.getSmsManagerForSubscriptionId(AppSteps.insertSim());
        FakeTelephony.install();
        Intent open = new Intent(app, ThreadActivity.class).putExtra("thread_number", "+15550101");
        ThreadActivity thread = Robolectric.buildActivity(ThreadActivity.class, open).setup().get();
        // Waits for the screen's SIM list to fill before scheduling anything.
        AppSteps.waitFor(() -> !thread.sims.isEmpty());
        schedule(thread, LocalDate.now().plusDays(1), "Happy birthday!");
        schedule(thread, LocalDate.now().plusDays(2), "See you soon");
        MessageAdapter adapter = thread.getOrCreateThreadAdapter();
        // Four rows: each scheduled message under its own date row.
        AppSteps.waitFor(() -> adapter.getItemCount() == 4);
        // by date: tomorrow's (after its day row), then the other day's
        assertEquals("Happy birthday!", ((Message) adapter.getCurrentList().get(1)).body);

        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        // The earliest alarm is tomorrow's, due at the local midnight starting that day, since the
        // time picker was left at 0:00.
        assertEquals(LocalDate.now().plusDays(1).toDateTimeAtStartOfDay().getMillis(), alarm.getTriggerAtMs());
        // Nothing may be sent before the alarm fires.
        assertNull(shadowOf(sms).getLastSentMultipartTextMessageParams());
        // Sending the alarm's PendingIntent directly runs what AlarmManager would run at trigger
        // time.
        alarm.operation.send();
        AppSteps.waitFor(() -> shadowOf(sms).getLastSentMultipartTextMessageParams() != null);
        assertEquals("+15550101", shadowOf(sms).getLastSentMultipartTextMessageParams().getDestinationAddress());
        assertEquals("Happy birthday!", shadowOf(sms).getLastSentMultipartTextMessageParams().getParts().get(0));
        // sent, it joins the thread from the phone's messages (its scheduled copy's removal deletes nothing else)
        BooleanSupplier sentShown = () -> adapter.getCurrentList().stream().anyMatch(row -> row instanceof Message && !((Message) row).isScheduled);
        AppSteps.waitFor(sentShown);
        assertTrue(sentShown.getAsBoolean());
    }

    /** A picture in the compose area goes with the scheduled message: when it is due, one MMS carries both. */
    @Test
    public void scheduledPictureIsSentWithItsMessage() throws Exception {
        Application app = AppSteps.grantSmsApp();
        SmsManager sms = SmsManager.getSmsManagerForSubscriptionId(AppSteps.insertSim());
        FakeTelephony.install();
        ThreadActivity thread = Robolectric.buildActivity(ThreadActivity.class, new Intent(app, ThreadActivity.class).putExtra("thread_number", "+15550101")).setup().get();
        AppSteps.waitFor(() -> !thread.sims.isEmpty());
        ((ThreadComposerBinding) thread.getBinding().messageHolder.includedContent).pickPhotoHolder.performClick();
        AppSteps.pick(thread, FakeGallery.addPhoto(app, 40, 30));
        AppSteps.waitFor(() -> !thread.getAttachments().isEmpty());
        schedule(thread, LocalDate.now().plusDays(1), "The view");

        // Only one message is scheduled, so the next alarm is its own.
        shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm().operation.send();
        AppSteps.waitFor(() -> shadowOf(sms).getLastSentMultimediaMessageParams() != null);
        assertNotNull(shadowOf(sms).getLastSentMultimediaMessageParams());
        // No separate SMS: the text travels inside the MMS.
        assertNull(shadowOf(sms).getLastSentMultipartTextMessageParams());
    }

    /** The send button's long press: day in the date picker, the time picker's 0:00, OK; then the text is sent. */
    private static void schedule(ThreadActivity thread, LocalDate day, String text) {
        // The long press opens the date picker; idling lets its fragment show before it is found
        // by tag.
        thread.getBinding().messageHolder.fourthIcon.performLongClick();
        ShadowLooper.idleMainLooper();
        View calendar = ((DialogFragment) thread.getSupportFragmentManager().findFragmentByTag("date")).getDialog().getWindow().getDecorView();
        // Laid out so the calendar's month grids and their day cells exist to be searched.
        AppSteps.layOut(calendar);
        // The date picker keys days by UTC midnight millis, so the local date is converted at UTC;
        // boxed as Long so equals matches the adapter's items.
        Long pickerDay = day.toDateTimeAtStartOfDay(DateTimeZone.UTC).getMillis();
        for (GridView month : views(calendar, GridView.class, new ArrayList<>())) {
            for (int i = 0; i < month.getAdapter().getCount(); i++) {
                // Any grid cell holding that day gets a click; a day that no shown month contains
                // matches nothing.
                if (pickerDay.equals(month.getAdapter().getItem(i))) {
                    month.performItemClick(null, i, i);
                }
            }
        }
        // Confirming the date opens the time picker, which the idle lets appear.
        calendar.findViewById(com.google.android.material.R.id.confirm_button).performClick();
        ShadowLooper.idleMainLooper();
        ((DialogFragment) thread.getSupportFragmentManager().findFragmentByTag("time")).getDialog()
                .findViewById(com.google.android.material.R.id.material_timepicker_ok_button).performClick();
        ((AlertDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog).reduce((a, b) -> b).get())
                .getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The text is typed after the dialogs, and the send press then files it for the chosen
        // time.
        thread.getBinding().messageHolder.threadTypeMessage.setText(text);
        thread.getBinding().messageHolder.fourthIcon.performClick();
    }

    /**
     * Depth-first, adds every view of the given type, the root included, to found and returns that
     * same list.
     */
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
