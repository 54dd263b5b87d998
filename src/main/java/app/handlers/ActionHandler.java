package app.handlers;

import android.net.Uri;

import com.google.android.gms.internal.measurement.t1_2;

import kotlin.jvm.functions.Function1;
import messages.message.messanger.activities.SettingsActivity;

/**
 * The settings export: asks where to create the export file (the settings screen's create-document
 * launcher, "<app name>_settings_<time>.json"); the screen hands the created document back here
 * (onDocumentCreated) and the callback writes to it.
 */
public final class ActionHandler implements adsupport.AdHelper {
    public final SettingsActivity activity;
    public final Function1 callback;

    public ActionHandler(SettingsActivity activity, Function1 callback) {
        this.activity = activity;
        this.callback = callback;
        activity.filePickerLauncher.launch(activity.getString(messages.message.messanger.R.string.app_name).replace(" ", "_")
                + "_settings_" + t1_2.w(activity) + ".json");
    }

    public void onDocumentCreated(Uri uri) {
        callback.invoke(uri);
    }
}
