package app.activityactions;

import android.content.SharedPreferences;
import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;

import base.ExportNotifier;
import com.google.android.gms.internal.measurement.t1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import messages.message.messanger.activities.SettingsActivity;
import tasks.ExportResult;

/**
 * Settings choices by kind: 0 writes every setting but the premium state (only a purchase grants
 * it) as one JSON object into the export document it is given (the import reads the same form
 * back); 1 keeps the chosen theme (0 light, 1 dark, 2 the system's) and redraws the screen in it.
 */
public final class SettingsCallback implements Function1 {
    public final SettingsActivity activity;
    public final int kind;

    public SettingsCallback(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        SharedPreferences prefs = t1_2.s(activity).prefs;
        if (kind == 1) {
            prefs.edit().putInt("theme", (Integer) value).apply();
            activity.recreate();
            return Unit.INSTANCE;
        }
        ExportNotifier notifier = new ExportNotifier(activity, 0);
        try (OutputStream stream = activity.getContentResolver().openOutputStream((Uri) value)) {
            JSONObject json = new JSONObject();
            for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
                Object setting = entry.getValue();
                if (!entry.getKey().equals("premium_state")) {
                    json.put(entry.getKey(), setting instanceof Set ? new JSONArray((Set) setting) : setting);
                }
            }
            stream.write(json.toString().getBytes(StandardCharsets.UTF_8));
            notifier.report(ExportResult.EXPORT_OK);
        } catch (Exception e) {
            notifier.report(ExportResult.EXPORT_FAIL);
        }
        return Unit.INSTANCE;
    }
}
