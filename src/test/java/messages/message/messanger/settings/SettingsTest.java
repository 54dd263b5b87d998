/*
 * Checks the settings screen row by row against the preferences reached through
 * t1_2.s(settings).prefs. One test toggles the switch rows, picks list values, and taps each row
 * that starts another screen, matching the row's label to the started intent. The remaining rows
 * open dialogs, and their list sizes are checked. The other test imports a JSON file, exports the
 * current preferences to a named file, changes them, and re-imports the export. Finally it feeds
 * in a file that is not settings.
 */
package messages.message.messanger.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.internal.measurement.t1_2;

import java.io.ByteArrayInputStream;
import java.io.File;

import messages.message.messanger.R;
import messages.message.messanger.activities.SettingsActivity;
import messages.message.messanger.testing.AppSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ui.binding.SettingsBinding;

/** J17: the settings rows keep their values and open what their labels say. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void rowsKeepValuesAndOpenWhatTheySay() throws Exception {
        SettingsActivity settings = AppSteps.openSettings();
        SettingsBinding b = settings.getBinding();
        SharedPreferences prefs = t1_2.s(settings).prefs;
        // Each pair is a switch row and the preference key it writes. All start off, so one click
        // has to turn on both the stored value and the row's first child.
        Object[][] switches = {{b.showCharacterCounterHolder, "show_character_counter"}, {b.useSimpleCharactersHolder, "use_simple_characters"},
                {b.sendOnEnterHolder, "send_on_enter"}, {b.deliveryReportsHolder, "enable_delivery_reports"},
                {b.sendLongMessageMmsHolder, "send_long_message_mms"}, {b.sendGroupMessageMmsHolder, "send_group_message_mms"},
                {b.readReceiptsHolder, "read_receipts"}};
        for (Object[] row : switches) {
            ((View) row[0]).performClick();
            // The key doubles as the failure message, naming the row that did not take effect.
            assertTrue((String) row[1], prefs.getBoolean((String) row[1], false) && ((Checkable) ((ViewGroup) row[0]).getChildAt(0)).isChecked());
        }
        // Item indexes 2, 0 and 1 show as Large, 100 KB and Sender only; the three labels are
        // checked together below.
        choose(b.fontSizeHolder, 2);
        choose(b.mmsFileSizeLimitHolder, 0);
        choose(b.lockScreenVisibilityHolder, 1);
        assertEquals("Large 100 KB Sender only", b.fontSizeValue.getText() + " " + b.mmsFileSizeLimitValue.getText() + " " + b.lockScreenVisibilityValue.getText());
        // font_size keeps the chosen index, 2 here, and the default of 1 in the lookup does not
        // hide a missing write.
        assertEquals(2, prefs.getInt("font_size", 1));

        // Each entry gives the row, the start of its label, and text that the started intent must
        // contain.
        Object[][] rows = {{b.premiumHolder, "Go premium", "GetPremiumActivity"}, {b.customizeColorsHolder, "Swipe actions", "SwipeActionsActivity"},
                {b.notificationsHolder, "Notification settings", "android.settings.APP_NOTIFICATION_SETTINGS"},
                {b.blockedNumbersHolder, "Blocked numbers", "ManageBlockedNumbersActivity"}, {b.blockedKeywordsHolder, "Blocked keywords", "ManageBlockedKeywordsActivity"},
                {b.importHolder, "Import settings", "android.intent.action.OPEN_DOCUMENT"},
                {b.shareHolder, "Share the app", "android.intent.action.CHOOSER"}, {b.privacyPolicyHolder, "Privacy policy", "privacy"},
                {b.languageHolder, "Terms of use", "terms"}, {b.aboutHolder, "About", "LicenseActivity"}};
        for (Object[] row : rows) {
            ((View) row[0]).performClick();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Explicit intents are matched by class name; the others by their action joined with
            // their data, which is where privacy and terms are found.
            String target = started.getComponent() != null ? started.getComponent().getClassName() : started.getAction() + started.getDataString();
            // The message names the row and what it actually opened, so a failing row can be told
            // apart.
            assertTrue(row[1] + " opened " + target, label(row[0]).startsWith((String) row[1]) && target.contains((String) row[2]));
        }
        // These three rows open dialogs rather than screens, so apart from their labels they are
        // checked through the dialog each one shows.
        assertEquals("Export settings Theme Date and time format", label(b.exportHolder) + " " + label(b.themeHolder) + " " + label(b.dateFormatHolder));
        b.exportHolder.performClick();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.export_folder).isShown());
        b.dateFormatHolder.performClick();
        assertEquals(6, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount());
        b.themeHolder.performClick();
        assertEquals(3, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount());
        b.rateHolder.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof app.dialogs.IllustrationDialog);
    }

    @Test
    public void settingsExportImportsBackAndABrokenFileIsRefused() throws Exception {
        SettingsActivity settings = AppSteps.openSettings();
        SharedPreferences prefs = t1_2.s(settings).prefs;
        // only a purchase grants premium, not a file; a size limit never stored here comes in as the long it is read as
        Uri file = Uri.parse("content://com.android.externalstorage.documents/document/premium.json");
        // The stream is registered before the import row is tapped, so the resolver can serve it
        // when the picked result arrives.
        shadowOf(settings.getContentResolver()).registerInputStream(file, new ByteArrayInputStream("{\"premium_state\": true, \"mms_file_size_limit\": 102400}".getBytes()));
        settings.getBinding().importHolder.performClick();
        AppSteps.pick(settings, file);
        assertFalse(t1_2.s(settings).isPremium());
        assertEquals(102400L, prefs.getLong("mms_file_size_limit", 0));

        // apply updates the in-memory preferences at once, so the export that follows carries true
        // and 204800.
        prefs.edit().putBoolean("send_on_enter", true).putLong("mms_file_size_limit", 204800L).apply();
        settings.getBinding().exportHolder.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.export_file_name)).setText("my_settings");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The export lands in the directory t1_2.z returns, named from the field plus .json; a
        // file Uri of it is imported back below.
        file = Uri.fromFile(new File(t1_2.z(settings), "my_settings.json"));
        // These are changed after the export, so the re-import has to bring back true and 204800
        // to pass.
        prefs.edit().putBoolean("send_on_enter", false).putLong("mms_file_size_limit", 614400L).apply();

        settings.getBinding().importHolder.performClick();
        AppSteps.pick(settings, file);
        assertTrue(prefs.getBoolean("send_on_enter", false));
        assertEquals(204800L, prefs.getLong("mms_file_size_limit", 0));

        file = Uri.parse("content://com.android.externalstorage.documents/document/notes.json");
        shadowOf(settings.getContentResolver()).registerInputStream(file, new ByteArrayInputStream("not settings".getBytes()));
        settings.getBinding().importHolder.performClick();
        AppSteps.pick(settings, file);
        // Text that is not settings data is refused with the importing-failed toast.
        assertEquals(settings.getString(R.string.importing_failed), ShadowToast.getTextOfLatestToast());
    }

    private static void choose(View row, int item) {
        // Opens the row's list dialog and taps the item at that index, the way a user chooses it.
        row.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(dialog.getListView()).performItemClick(item);
    }

    private static String label(Object row) {
        // A row's first child is its label TextView; String.valueOf turns null text into "null"
        // instead of throwing.
        View first = ((ViewGroup) row).getChildAt(0);
        return String.valueOf(((TextView) first).getText());
    }
}
