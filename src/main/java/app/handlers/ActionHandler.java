package app.handlers;

import android.net.Uri;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.t1_2;

import java.io.File;

import alerts.DialogBuilder;
import app.activityactions.ActionClickListener;
import app.activityactions.DispatchLambda;
import app.ads2.MultiHolder;
import files.FilePickerParams;
import kotlin.jvm.functions.Function1;
import messages.message.messanger.R;
import messages.message.messanger.activities.SettingsActivity;
import storage.DocumentUtils;
import ui.binding.RadioScrollBinding;

/**
 * The settings export dialog: the folder (a tap opens the folder picker) and the file name,
 * "<app name>_settings_<time>"; its OK (DispatchLambda 7) hands "folder/name.json" to onPathChosen,
 * which gives the callback a new document there (a file on internal storage, a document of the
 * granted tree on SD card or OTG). A document created by the screen's create-document launcher
 * comes back through onDocumentCreated.
 */
public final class ActionHandler implements adsupport.AdHelper {
    public final SettingsActivity activity;
    public final Function1 callback;
    public final FilePickerParams folder;

    public ActionHandler(SettingsActivity activity, Function1 callback) {
        this.activity = activity;
        this.callback = callback;
        folder = new FilePickerParams(activity, t1_2.z(activity));
        View root = activity.getLayoutInflater().inflate(R.layout.dialog_export_blocked_numbers, null, false);
        RadioScrollBinding binding = new RadioScrollBinding((ScrollView) root, root.findViewById(R.id.export_file_name),
                root.findViewById(R.id.export_folder), root.findViewById(R.id.export_folder_label));
        ((TextView) binding.input).setText(activity.getString(R.string.app_name).replace(" ", "_") + "_settings_" + t1_2.w(activity));
        ((TextView) binding.secondaryView).setText(DocumentUtils.getDisplayPath(activity, (String) folder.path));
        binding.secondaryView.setOnClickListener(new ActionClickListener(21, folder, binding));
        DialogBuilder builder = com.facebook.appevents.g_2.s(activity);
        builder.setPositiveButton(R.string.ok, null);
        builder.setNegativeButton(R.string.cancel, null);
        com.facebook.appevents.g_2.G(activity, root, builder, R.string.export_settings, null, new DispatchLambda(7, new MultiHolder(this, folder), binding), 24);
    }

    public void onPathChosen(String path) {
        try {
            String parent = new File(path).getParent();
            callback.invoke(DocumentUtils.getStorageType(activity, path) == 0 ? Uri.fromFile(new File(path))
                    : DocumentsContract.createDocument(activity.getContentResolver(), Uri.parse(DocumentUtils.getDocumentUriString(activity, parent)),
                    "application/json", new File(path).getName()));
        } catch (Exception e) {
            t1_2.c0(activity, e);
        }
    }

    public void onDocumentCreated(Uri uri) {
        callback.invoke(uri);
    }
}
