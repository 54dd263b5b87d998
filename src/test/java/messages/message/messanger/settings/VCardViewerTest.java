/*
 * Builds a received MMS in the fake telephony store: a message, its sender address and a vCard
 * part. The part's bytes go into a cache file named after the part id, and then the thread is
 * opened. Tapping the vCard card in the message row has to start the viewer with the part's URI.
 * The viewer then lists the two contacts, expands one on tap, and shows an empty list for a file
 * that does not exist. The helpers lay lists out so rows exist before they are read.
 */
package messages.message.messanger.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.Telephony;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;

import messages.message.messanger.R;
import messages.message.messanger.activities.ThreadActivity;
import messages.message.messanger.activities.VCardViewerActivity;
import messages.message.messanger.testing.AppSteps;
import messages.message.messanger.testing.FakeTelephony;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J20: a tap on the vCard card of a received MMS opens the viewer: its two contacts, a card unfolds; an unreadable one shows none. */
@RunWith(RobolectricTestRunner.class)
public class VCardViewerTest {
    @Test
    public void listsTheContactsOfAVCard() throws Exception {
        Application app = AppSteps.grantSmsApp();
        FakeTelephony.install();
        long threadId = Telephony.Threads.getOrCreateThreadId(app, "+15550101");
        // The MMS date is given in seconds, hence the division of the millisecond clock by 1000.
        Uri message = insert(app, Uri.parse("content://mms/inbox"), "thread_id", threadId, "date", System.currentTimeMillis() / 1000);
        // The addr row links the sender's number to the message, nested under the message URI.
        insert(app, Uri.withAppendedPath(message, "addr"), "address", "+15550101", "type", 137);
        Uri part = insert(app, Uri.withAppendedPath(message, "part"), "ct", "text/x-vcard", "name", "contacts.vcf");
        // The vCard text is written to a cache file named mms-part- plus the last segment of the
        // part URI; it holds two cards, the second with both a phone and an email.
        Files.write(new File(app.getCacheDir(), "mms-part-" + part.getLastPathSegment()).toPath(),
                ("BEGIN:VCARD\nVERSION:3.0\nFN:Ann Lee\nTEL;TYPE=CELL:+15550201\nEND:VCARD\n"
                + "BEGIN:VCARD\nVERSION:3.0\nFN:Bo Chen\nTEL;TYPE=HOME:+15550202\nEMAIL:bo@example.com\nEND:VCARD\n").getBytes());

        ThreadActivity thread = Robolectric.buildActivity(ThreadActivity.class, new Intent().putExtra("thread_id", threadId)).setup().get();
        RecyclerView messages = thread.getBinding().threadMessagesList;
        // The card has a click listener only once it is bound, so the wait checks for the listener
        // as well as the view.
        AppSteps.waitFor(() -> card(messages) != null && card(messages).hasOnClickListeners());
        card(messages).performClick();
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals(VCardViewerActivity.class.getName(), tap.getComponent().getClassName());
        // The viewer receives the part URI itself as its data.
        assertEquals(part, tap.getData());

        RecyclerView list = open(tap);
        AppSteps.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("Ann Lee", text(list, 0));
        assertEquals("Bo Chen", text(list, 1));
        row(list, 1).performClick();
        // Tapping the second contact unfolds it: its phone and email rows join the two names,
        // making four items.
        assertEquals(4, list.getAdapter().getItemCount());

        // A file URI pointing at a file that does not exist gives an empty list.
        RecyclerView none = open(new Intent(app, VCardViewerActivity.class).setData(Uri.fromFile(new File(app.getFilesDir(), "missing.vcf"))));
        AppSteps.waitFor(() -> none.getAdapter() != null);
        assertEquals(0, none.getAdapter().getItemCount());
    }

    /** A row of an MMS (message, sender or part) in the Telephony provider. */
    private static Uri insert(Application app, Uri uri, String key1, Object value1, String key2, Object value2) {
        ContentValues values = new ContentValues();
        // Both values are stored as strings, including the long thread id and date.
        values.put(key1, String.valueOf(value1));
        values.put(key2, String.valueOf(value2));
        // The returned URI is the new row's, so the caller can append addr or part to the message
        // URI.
        return app.getContentResolver().insert(uri, values);
    }

    /** The contact card of the thread's message (row 1, under the date), once bound. */
    private static View card(RecyclerView messages) {
        // Row 0 holds the date, so the message is row 1; the method returns null until the list
        // has that row.
        View row = row(messages, 1);
        return row == null ? null : row.findViewById(R.id.card_container);
    }

    private static RecyclerView open(Intent intent) {
        return Robolectric.buildActivity(VCardViewerActivity.class, intent).setup().get().getBinding().contactsList;
    }

    private static View row(RecyclerView list, int position) {
        // Measure and layout let the RecyclerView attach its row views so getChildAt can return
        // the one at position.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    private static String text(RecyclerView list, int position) {
        // The contact's name is read from vcard_name_text inside the row at that position.
        return ((TextView) row(list, position).findViewById(R.id.vcard_name_text)).getText().toString();
    }
}
