/*
 * Follows the settings export dialog into its folder picker. A removable volume is registered with
 * the shadow StorageManager, and two folders are made under the directory t1_2.z returns. The
 * picker is then navigated, given a new folder, and used as the export target. A second pass goes
 * through the picker's breadcrumbs to a storage chooser and picks the SD card, which hands off to
 * the system tree picker. The granted tree URI is then read back from preferences.
 */
package messages.message.messanger.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.t1_2;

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
import org.robolectric.shadows.StorageVolumeBuilder;

/** J18: the settings export's folder picker: folders, a new folder, the storage choice. */
@RunWith(RobolectricTestRunner.class)
public class ExportFolderPickerTest {
    @Test
    public void exportGoesIntoAFolderMadeInThePicker() throws Exception {
        // the phone's SD card
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(StorageManager.class)).addStorageVolume(new StorageVolumeBuilder("public:179,1",
                new File("/storage/1A2B-3C4D"), "SD card", Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsRemovable(true).setFsUuid("1A2B-3C4D").build());
        SettingsActivity settings = AppSteps.openSettings();
        File root = new File(t1_2.z(settings));
        // Two top-level folders, Backups and Photos, give the picker two rows; Backups holds one
        // subfolder, 2023.
        assertTrue(new File(root, "Backups/2023").mkdirs() && new File(root, "Photos").mkdirs());
        settings.getBinding().exportHolder.performClick();
        AlertDialog export = (AlertDialog) ShadowDialog.getLatestDialog();
        export.findViewById(R.id.export_folder).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = picker.findViewById(R.id.filepicker_list);
        AppSteps.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Opening the first row leaves a single child row named 2023, which only Backups has.
        row(list, 0).performClick();
        AppSteps.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // A row's text has the folder name on its first line, so only that line is compared.
        assertEquals("2023", ((TextView) row(list, 0)).getText().toString().split("\n")[0]);

        picker.findViewById(R.id.filepicker_fab).performClick();
        AlertDialog create = (AlertDialog) ShadowDialog.getLatestDialog();
        create.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // An empty name is refused with a toast, and the create dialog stays available for the
        // second attempt.
        assertEquals(settings.getString(R.string.invalid_name), ShadowToast.getTextOfLatestToast());
        ((TextView) create.findViewById(R.id.folder_name)).setText("2024");
        create.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Creating the folder also selects it: the export dialog's folder field shows the internal
        // storage label followed by /Backups/2024.
        assertEquals(settings.getString(R.string.internal) + "/Backups/2024", ((TextView) export.findViewById(R.id.export_folder)).getText().toString());
        ((TextView) export.findViewById(R.id.export_file_name)).setText("settings");
        export.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The name typed without an extension is saved with .json inside the new folder, and a
        // nonzero length shows that content was written.
        assertTrue(new File(root, "Backups/2024/settings.json").length() > 0);

        settings.getBinding().exportHolder.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.export_folder).performClick();
        // The breadcrumbs view wraps a single container whose children are the crumbs, added once
        // the picker has loaded.
        ViewGroup crumbs = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.filepicker_breadcrumbs)).getChildAt(0);
        AppSteps.waitFor(() -> crumbs.getChildCount() > 0);
        // The first crumb is the storage root, and tapping it opens a chooser among storages.
        crumbs.getChildAt(0).performClick();
        AlertDialog storages = (AlertDialog) ShadowDialog.getLatestDialog();
        // The removable volume added at the start appears in the chooser under the SD card label.
        assertEquals(settings.getString(R.string.sd_card), ((TextView) storages.findViewById(2)).getText().toString());
        storages.findViewById(2).performClick();
        // Choosing the SD card queues a request for document-tree access instead of listing its
        // files; the wait ends once that request is there.
        AppSteps.waitFor(() -> Intent.ACTION_OPEN_DOCUMENT_TREE.equals(shadowOf(settings).peekNextStartedActivityForResult().intent.getAction()));
        String tree = "content://com.android.externalstorage.documents/tree/1A2B-3C4D%3A";
        AppSteps.pick(settings, Uri.parse(tree));
        // The picked tree URI is stored as given, under the key tree_uri_2.
        assertEquals(tree, t1_2.s(settings).prefs.getString("tree_uri_2", ""));
    }

    private static View row(RecyclerView list, int position) {
        // Measure and layout make the RecyclerView attach its rows so getChildAt can return one;
        // until then it returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list.getChildAt(position);
    }
}
