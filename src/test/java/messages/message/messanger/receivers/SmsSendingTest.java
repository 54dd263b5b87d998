/*
 * Sends one text to two numbers from a new group thread and checks the SMS provider with rows,
 * which prints address:type:status for each row in id order. Delivery reports are switched on in
 * shared preferences before the thread opens. The last recipient's send is then given a RESULT_OK
 * sent result and a 3GPP status report, and only that recipient's row is expected to change.
 */
package messages.message.messanger.receivers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.provider.Telephony;
import android.telephony.SmsManager;
import app.ads2.AppHelpers;
import messages.message.messanger.activities.NewConversationActivity;
import messages.message.messanger.activities.ThreadActivity;
import messages.message.messanger.testing.AppSteps;
import messages.message.messanger.testing.FakeTelephony;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSmsManager.TextMultipartParams;

/** J5: a group send files a group row and one outbox row per number; the radio's reports mark them sent and delivered. */
@RunWith(RobolectricTestRunner.class)
public class SmsSendingTest {
    @Test
    public void groupSendIsFiledThenSentAndDelivered() throws Exception {
        Application app = AppSteps.grantSmsApp();
        SmsManager sms = SmsManager.getSmsManagerForSubscriptionId(AppSteps.insertSim());
        FakeTelephony.install();
        ((SharedPreferences) AppHelpers.getPrefsManager(app).prefs).edit().putBoolean("enable_delivery_reports", true).apply();
        // Numbers joined by ';' open one thread for both recipients.
        Robolectric.buildActivity(NewConversationActivity.class).setup().get().openThread("+15550101;+15550102", "", "");
        Intent open = shadowOf(app).getNextStartedActivity();
        ThreadActivity thread = Robolectric.buildActivity(ThreadActivity.class, open).setup().get();
        thread.getBinding().messageHolder.threadTypeMessage.setText("Dinner at eight");
        thread.getBinding().messageHolder.fourthIcon.performClick();
        // The shadow keeps only the last send, and the second number goes last, so this wait
        // covers both.
        AppSteps.waitFor(() -> shadowOf(sms).getLastSentMultipartTextMessageParams() != null
                && shadowOf(sms).getLastSentMultipartTextMessageParams().getDestinationAddress().equals("+15550102"));
        TextMultipartParams sent = shadowOf(sms).getLastSentMultipartTextMessageParams();
        assertEquals("+15550102", sent.getDestinationAddress());
        // The group row joins both numbers with '|'; each number's own row is type 4 (outbox) with
        // status -1 (none) until its reports come.
        assertEquals("+15550101|+15550102:2:0, +15550101:4:-1, +15550102:4:-1", rows(app));

        // The sent result and the delivery report together move this number's row to type 2 (sent)
        // and status 0 (complete).
        sent.getSentIntents().get(0).send(app, Activity.RESULT_OK, null);
        // the network's status report for the last number: received (status 0)
        String hex = "000601089151551020524011214300005240112143000000";
        // Each pair of hex digits parsed base 16 gives one byte, so the array is half the string's
        // length.
        byte[] report = new byte[hex.length() / 2];
        for (int i = 0; i < report.length; i++) {
            report[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        // The report goes in the "pdu" extra with format "3gpp", the extras the platform puts on a
        // delivery report.
        sent.getDeliveryIntents().get(0).send(app, 0, new Intent().putExtra("pdu", report).putExtra("format", "3gpp"));
        AppSteps.waitFor(() -> rows(app).endsWith("+15550102:2:0"));
        // The first number's row keeps 4:-1 because only the second number's intents were sent.
        assertEquals("+15550101|+15550102:2:0, +15550101:4:-1, +15550102:2:0", rows(app));
    }

    /** Address, type and status of each SMS row. */
    private static String rows(Application app) {
        StringBuilder all = new StringBuilder();
        // Ordered by _id so rows print in filing order.
        try (Cursor c = app.getContentResolver().query(Telephony.Sms.CONTENT_URI, new String[]{"address", "type", "status"}, null, null, "_id")) {
            while (c.moveToNext()) {
                // The separator goes only before rows after the first.
                all.append(all.length() == 0 ? "" : ", ").append(c.getString(0)).append(':').append(c.getInt(1)).append(':').append(c.getInt(2));
            }
        }
        return all.toString();
    }
}
