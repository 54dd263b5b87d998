/*
 * Drives the blocked-keywords screen from Settings. A text file is registered with the shadow
 * content resolver and imported through the toolbar's import item. One more keyword is then typed
 * into the add dialog, and the list is exported to an output stream registered for the picked
 * document. The list adapter's item count is the test's view of the stored keywords, so each step
 * waits on it before going on. Two incoming SMS then check the saved keywords against real
 * messages.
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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;

import messages.message.messanger.R;
import messages.message.messanger.activities.ManageBlockedKeywordsActivity;
import messages.message.messanger.testing.AppSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J15: Settings → Blocked keywords; import from a text file, add, export; an SMS holding one is dropped. */
@RunWith(RobolectricTestRunner.class)
public class BlockedKeywordsTest {
    @Test
    public void importsAddsAndExportsKeywords() throws Exception {
        AppSteps.openSettings().getBinding().blockedKeywordsHolder.performClick();
        ManageBlockedKeywordsActivity screen = (ManageBlockedKeywordsActivity) AppSteps.startNextScreen();
        RecyclerView list = screen.getBinding().manageBlockedKeywordsList;

        File file = new File(screen.getFilesDir(), "keywords.txt");
        // Three lines go in, one of them blank, but the wait below expects two keywords, so the
        // empty line is skipped on import.
        Files.write(file.toPath(), "lottery\n\nprize\n".getBytes());
        Uri picked = Uri.parse("content://com.android.externalstorage.documents/document/keywords.txt");
        // The stream is registered before the import item is chosen, so the resolver can serve it
        // once the picker result arrives.
        shadowOf(screen.getContentResolver()).registerInputStream(picked, new FileInputStream(file));
        screen.getBinding().toolbar.getMenu().performIdentifierAction(R.id.import_blocked_keywords, 0);
        // pick answers the newest result request, so it has to come after the menu action that
        // launched the file picker.
        AppSteps.pick(screen, picked);
        AppSteps.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());

        screen.getBinding().headerText.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // OK on the empty field leaves the dialog open, so an empty keyword is not added and the
        // count stays at two.
        assertTrue(dialog.isShowing());
        ((TextView) dialog.findViewById(2131361871)).setText("winner");
        // With "winner" entered, OK adds the third keyword, and the wait below ends when the list
        // reaches three rows.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppSteps.waitFor(() -> list.getAdapter().getItemCount() == 3);

        Uri target = Uri.parse("content://com.android.externalstorage.documents/document/blocked_keywords.txt");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        shadowOf(screen.getContentResolver()).registerOutputStream(target, written);
        screen.getBinding().toolbar.getMenu().performIdentifierAction(R.id.export_blocked_keywords, 0);
        AppSteps.pick(screen, target);
        // Export writes the keywords in list order, joined by newlines with no trailing newline;
        // the blank line of the imported file does not come back.
        assertEquals("lottery\nprize\nwinner", written.toString());
        assertEquals(screen.getString(R.string.exporting_successful), ShadowToast.getTextOfLatestToast());

        // an SMS holding a keyword is neither stored nor notified; another one is
        AppSteps.receiveSms("+15550101", "Claim your prize now");
        AppSteps.receiveSms("+15550102", "Lunch at noon?");
        // "Claim your prize now" contains the keyword prize, so only "Lunch at noon?" gets
        // through: one stored row and one notification.
        assertArrayEquals(new int[]{1, 1}, AppSteps.smsStoredAndNotified());
    }
}
