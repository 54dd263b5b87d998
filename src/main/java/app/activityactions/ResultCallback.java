package app.activityactions;

import android.content.SharedPreferences;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.internal.measurement.t1_2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import messages.message.messanger.R;
import messages.message.messanger.activities.SettingsActivity;

/**
 * The settings screen's activity results, by kind: 0 the permission answer (a refusal is told);
 * 1 the export document was created, and the waiting export handler writes it; 2 an export file
 * was opened for import: each setting in it but the premium state is kept (the stored type decides
 * int or long; the MMS size limit, read as a long, is one even where it was never stored) and the
 * screen redraws with them.
 */
public final class ResultCallback implements ActivityResultCallback {
    public final SettingsActivity activity;
    public final int kind;

    public ResultCallback(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 0:
                if (!Boolean.TRUE.equals(result)) {
                    t1_2.e0(activity, R.string.no_permission, 0);
                }
                return;
            case 1:
                if (result != null && activity.adHelper != null) {
                    ((app.handlers.ActionHandler) activity.adHelper).onDocumentCreated((Uri) result);
                }
                return;
            default:
                if (result != null) {
                    importSettings((Uri) result);
                }
        }
    }

    private void importSettings(Uri uri) {
        SharedPreferences prefs = t1_2.s(activity).prefs;
        Map<String, ?> current = prefs.getAll();
        try (InputStream stream = activity.getContentResolver().openInputStream(uri)) {
            JSONObject json = new JSONObject(new String(stream.readAllBytes(), StandardCharsets.UTF_8));
            SharedPreferences.Editor editor = prefs.edit();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = json.get(key);
                if (key.equals("premium_state")) {
                    continue;
                } else if (value instanceof Boolean) {
                    editor.putBoolean(key, (Boolean) value);
                } else if (value instanceof Number) {
                    if (current.get(key) instanceof Long || !(value instanceof Integer) || key.equals("mms_file_size_limit")) {
                        editor.putLong(key, ((Number) value).longValue());
                    } else {
                        editor.putInt(key, (Integer) value);
                    }
                } else if (value instanceof JSONArray) {
                    HashSet<String> set = new HashSet<>();
                    for (int i = 0; i < ((JSONArray) value).length(); i++) {
                        set.add(((JSONArray) value).getString(i));
                    }
                    editor.putStringSet(key, set);
                } else {
                    editor.putString(key, String.valueOf(value));
                }
            }
            editor.apply();
            t1_2.e0(activity, R.string.importing_successful, 0);
            activity.recreate();
        } catch (Exception e) {
            t1_2.e0(activity, R.string.importing_failed, 0);
        }
    }
}
