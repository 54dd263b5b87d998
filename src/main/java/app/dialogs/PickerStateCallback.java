/*
 * Result callback for the file picker, where mode chooses what a result does to the FilePicker.
 * The modes set the path and reload, pass a chosen path out and close the dialog, post a list of
 * paths to the UI thread, open a tapped item, store the picker's AlertDialog, or set the path and
 * redraw breadcrumbs. On a true Boolean, the last mode confirms the current selection after a
 * MIME-type check. The three named entry points all forward to invoke, so behaviour depends only
 * on mode. Each branch casts its argument to the type it expects and returns Unit.
 */
package app.dialogs;

import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import app.activityactions.ConsumerAdapter;
import app.activityactions.DispatchLambda;
import app.activityactions.DispatchRunnable;
import app.ads2.ContextHolder;
import app.files.FileItem;
import app.helpers.ViewBindings;
import app.statusbar.ActivityContext;
import app.storage.StorageUtils;
import com.google.android.gms.internal.measurement.t1_2;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PickerStateCallback implements Function1, StorageChoiceCallback {
    /**
     * Values 0 to 5 pick the branches below. Any other value is the Boolean confirm branch.
     */
    public final int mode;
    public final FilePicker picker;

    public PickerStateCallback(FilePicker picker, int mode) {
        this.mode = mode;
        this.picker = picker;
    }

    /** The storage chooser and the new-folder dialog call this under these names. */
    @Override
    public void onStoragePathSelected(String path) {
        invoke(path);
    }

    public void onResult(Object value) {
        invoke(value);
    }

    public void onPathSelected(String path) {
        invoke(path);
    }

    @Override
    public final Object invoke(Object p1) {
        Unit result = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // checkNotNullParameter throws NullPointerException on null, so a null path never
                // reaches the picker.
                Intrinsics.checkNotNullParameter(p1, "it");
                this.picker.path = (String) p1;
                this.picker.reload();
                return result;
            case 1:
                String it = (String) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                // The path is sent out before the dialog closes, so the receiver runs while the
                // dialog is still showing.
                this.picker.pathCallback.dispatch(it);
                androidx.appcompat.app.AlertDialog dialog = this.picker.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }

                return result;
            case 2:
                List<String> paths = (List) p1;
                Intrinsics.checkNotNullParameter(paths, "it");
                // The list reaches the picker through a DispatchRunnable run on the UI thread,
                // even when this result is produced on another thread.
                this.picker.activity.runOnUiThread(new DispatchRunnable(10, this.picker, paths));
                return result;
            case 3:
                Intrinsics.checkNotNullParameter(p1, "it");
                FileItem item = (FileItem) p1;
                // A folder opens only after its protection check. A non-folder item changes the
                // path and reloads only when foldersOnly is set, and otherwise does nothing.
                if (item.folder) {
                    ActivityContext context = this.picker.activity;
                    DispatchLambda callback = new DispatchLambda(12, this.picker, p1);
                    Intrinsics.checkNotNullParameter(context, "<this>");
                    Intrinsics.checkNotNullParameter(item.path, "path");
                    ContextHolder prefs = t1_2.s(context);
                    String protectionTypeKey = "protected_folder_type_" + item.path;
                    // Keys join a fixed prefix and the item path, so /sdcard/Docs reads
                    // protected_folder_type_/sdcard/Docs. A value of -1, the default for a missing
                    // key, means no protection, and the callback gets true at once.
                    int protectionType = ((SharedPreferences) prefs.prefs).getInt(protectionTypeKey, -1);
                    if (protectionType != -1) {
                        ContextHolder prefs2 = t1_2.s(context);
                        String hashKey = "protected_folder_hash_" + item.path;
                        // A missing hash reads as the empty string, and a null is turned into one
                        // too.
                        String storedHash = ((SharedPreferences) prefs2.prefs).getString(hashKey, "");
                        if (storedHash == null) {
                            storedHash = "";
                        }

                        ContextHolder prefs3 = t1_2.s(context);
                        String typeKey = "protected_folder_type_" + item.path;
                        int chosenType = ((SharedPreferences) prefs3.prefs).getInt(typeKey, -1);
                        ConsumerAdapter pickerCallback = new ConsumerAdapter(callback, 2);
                        // TabbedDialog gets the stored hash and type, and its result reaches
                        // callback through a mode-2 ConsumerAdapter. The TabbedDialog object
                        // itself is not kept.
                        new TabbedDialog(context, storedHash, chosenType, pickerCallback);
                    } else {
                        callback.dispatch(Boolean.TRUE);
                    }
                } else if (this.picker.foldersOnly) {
                    this.picker.path = item.path;
                    this.picker.reload();
                }

                return result;
            case 4:
                androidx.appcompat.app.AlertDialog aDialog = (androidx.appcompat.app.AlertDialog) p1;
                Intrinsics.checkNotNullParameter(aDialog, "alertDialog");
                // Stored so that later steps, such as mode 1 here and the back-key listener, can
                // dismiss the dialog through picker.dialog.
                this.picker.dialog = aDialog;
                return result;
            case 5:
                Intrinsics.checkNotNullParameter(p1, "it");
                this.picker.path = (String) p1;
                // Unlike mode 0, only the breadcrumbs are redrawn and the list is not reloaded.
                this.picker.updateBreadcrumbs();
                return result;
            default:
                // A false result returns with no change. A null result throws on unboxing.
                if ((Boolean) p1) {
                    ActivityContext context = this.picker.activity;
                    String path = this.picker.path;
                    Intrinsics.checkNotNullParameter(context, "<this>");
                    Intrinsics.checkNotNullParameter(path, "path");
                    Uri uri = StorageUtils.buildTreeUri(context, path);

                    boolean selectOnly = this.picker.foldersOnly;
                    boolean shouldAllow = true;
                    if (selectOnly) {
                        String columnMimeType = ViewBindings.queryColumn(context, uri, "mime_type");
                        // With foldersOnly set, confirming needs a non-empty MIME type that is not
                        // the directory type, so a directory path yields shouldAllow false and
                        // nothing happens. Without foldersOnly, the path must be a directory, or
                        // the branch returns early.
                        shouldAllow = !"vnd.android.document/directory".equals(columnMimeType) && !TextUtils.isEmpty(columnMimeType);
                    } else if (!"vnd.android.document/directory".equals(ViewBindings.queryColumn(context, uri, "mime_type"))) {
                        return result;
                    }

                    if (shouldAllow) {
                        this.picker.confirmSelection();
                    }
                }

                return result;
        }
    }
}
