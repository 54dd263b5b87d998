/*
 * Exercises the blocked-numbers screen with fake blocked-number and contact stores installed
 * before Settings opens, so the list reads and writes test data. The export helper runs twice. The
 * first run is on an empty list, where a toast reports there is nothing to export. The second
 * comes after two numbers are added through the toolbar's add dialog. The contact added up front
 * lets the matching number show with a name, and two SMS at the end check that the block list
 * filters incoming messages.
 */
package messages.message.messanger.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.message.commons.activities.ManageBlockedNumbersActivity;

import java.io.ByteArrayOutputStream;

import messages.message.messanger.R;
import messages.message.messanger.testing.AppSteps;
import messages.message.messanger.testing.FakeBlockedNumbers;
import messages.message.messanger.testing.FakeContacts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** J16: Settings → Blocked numbers; add two, the contact's first, export them comma-joined; an SMS from one is dropped. */
@RunWith(RobolectricTestRunner.class)
public class BlockedNumbersTest {
    @Test
    public void addsListsAndExportsNumbers() throws Exception {
        FakeBlockedNumbers.install();
        FakeContacts.install();
        // The contact's number is stored with spaces, yet it is matched to +15550201 added below,
        // which is how that row gets the name.
        FakeContacts.add(1, "Ann Lee", "+1 555 0201");
        AppSteps.openSettings().getBinding().blockedNumbersHolder.performClick();
        ManageBlockedNumbersActivity screen = (ManageBlockedNumbersActivity) AppSteps.startNextScreen();
        Uri target = Uri.parse("content://com.android.externalstorage.documents/document/blocked_numbers.txt");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        shadowOf(screen.getContentResolver()).registerOutputStream(target, written);

        // With no numbers yet, the expected outcome is the no-entries toast, so the wait is for a
        // toast rather than for written bytes.
        export(screen, target);
        AppSteps.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(screen.getString(R.string.no_entries_for_exporting), ShadowToast.getTextOfLatestToast());

        screen.binding.toolbar.getMenu().performIdentifierAction(R.id.add_blocked_number, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // OK on an empty field keeps the dialog open, so nothing is added by this first attempt.
        assertTrue(dialog.isShowing());
        for (String number : new String[]{"+15550299", "+15550201"}) {
            screen.binding.toolbar.getMenu().performIdentifierAction(R.id.add_blocked_number, 0);
            // Each pass reopens the dialog through the menu and takes the newest one, since the
            // one used before may already be closed.
            dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            ((TextView) dialog.findViewById(R.id.add_blocked_number_edittext)).setText(number);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        RecyclerView list = screen.binding.manageBlockedNumbersList;
        AppSteps.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Measuring and laying out lets the RecyclerView attach its row views so getChildAt can
        // return one.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The number added second is the first row on screen, showing the contact's name above the
        // number.
        assertEquals("Ann Lee\n+15550201", ((TextView) list.getChildAt(0)).getText().toString());

        export(screen, target);
        AppSteps.waitFor(() -> written.size() > 0);
        // The bytes may be written off the main thread; idling the main looper lets the success
        // toast post before it is read.
        ShadowLooper.idleMainLooper();
        // Export joins the numbers with commas in the order they were added, not in the order the
        // screen shows them.
        assertEquals("+15550299,+15550201", written.toString());
        assertEquals(screen.getString(R.string.exporting_successful), ShadowToast.getTextOfLatestToast());

        // an SMS from a blocked number is neither stored nor notified; one from another number is
        AppSteps.receiveSms("+15550201", "Call me");
        AppSteps.receiveSms("+15550303", "Call me");
        // Only the message from +15550303 is kept: one row in the SMS store and one notification.
        assertArrayEquals(new int[]{1, 1}, AppSteps.smsStoredAndNotified());
    }

    /** Export: the file-name dialog's OK, then the document the user creates. */
    private static void export(ManageBlockedNumbersActivity screen, Uri target) {
        screen.binding.toolbar.getMenu().performIdentifierAction(R.id.export_blocked_numbers, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // pick answers the newest result request, so it has to follow the dialog's OK that
        // launched the document picker.
        AppSteps.pick(screen, target);
    }
}
