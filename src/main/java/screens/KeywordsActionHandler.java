/*
 * One class serves both activity-result launchers and the toolbar, and the kind says which role an
 * instance plays. The menu launches the screen's pickFile or pickTextFile. Their results come back
 * to onActivityResult, which imports the opened file or writes the stored keywords into the
 * created one.
 */
package screens;

import android.net.Uri;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.internal.measurement.t1_2;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import messages.message.messanger.R;
import messages.message.messanger.activities.ManageBlockedKeywordsActivity;

/**
 * The blocked-keywords screen's actions: 0 writes the keywords (one a line) to the created file,
 * 1 imports the opened file, 2 handles the toolbar menu (import, export).
 */
public final class KeywordsActionHandler implements ActivityResultCallback<Uri>, Toolbar.OnMenuItemClickListener {
    public final ManageBlockedKeywordsActivity activity;
    public final int kind;

    public KeywordsActionHandler(ManageBlockedKeywordsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Uri uri) {
        // A null uri means the picker returned no file, so nothing is imported or written.
        if (uri == null) {
            return;
        }
        // Only kind 1 imports; every other kind that reaches this point exports.
        if (kind == 1) {
            activity.importKeywords(uri);
            return;
        }
        // try-with-resources closes the stream after writing or on failure.
        try (OutputStream stream = activity.getContentResolver().openOutputStream(uri)) {
            // Keywords are joined with "\n" and no trailing newline, so {"spam","win"} becomes
            // "spam\nwin" and an empty set writes zero bytes.
            stream.write(String.join("\n", t1_2.s(activity).getBlockedKeywords()).getBytes(StandardCharsets.UTF_8));
            t1_2.e0(activity, R.string.exporting_successful, 0);
        } catch (Exception e) {
            t1_2.c0(activity, e);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.import_blocked_keywords) {
            // The opener gets an array of accepted MIME types, here plain text only.
            activity.pickFile.launch(new String[]{"text/plain"});
        } else if (item.getItemId() == R.id.export_blocked_keywords) {
            // The creator gets the suggested name of the new file.
            activity.pickTextFile.launch("blocked_keywords.txt");
        } else {
            // Returning false leaves other menu items to other handlers; true marks the click as
            // consumed.
            return false;
        }
        return true;
    }
}
