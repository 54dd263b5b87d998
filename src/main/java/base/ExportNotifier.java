/*
 * Shows a short message on the UI thread saying whether an export succeeded or failed.
 */
package base;

import android.app.Activity;

import com.google.android.gms.internal.measurement.t1_2;

import messages.message.messanger.R;
import tasks.ExportResult;

/** Tells the user how an export ended. */
public final class ExportNotifier {
    public final Activity activity;
    public final int kind;

    public ExportNotifier(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void report(ExportResult result) {
        // Any result other than EXPORT_OK, null included, shows the failure text. runOnUiThread
        // lets report be called from a background thread.
        activity.runOnUiThread(() -> t1_2.e0(activity,
                result == ExportResult.EXPORT_OK ? R.string.exporting_successful : R.string.exporting_failed, 0));
    }
}
