/*
 * onClick dismisses the dialog itself, and only after the entry passes the checks of its kind, so
 * a rejected entry leaves the dialog open for another try. text() reads the entry field out of
 * whichever binding was given. For kind 3, helper is a MultiHolder of an ActionHandler and the
 * picker's FilePickerParams. For the other kinds, helper is a ServiceHelper: first is the screen,
 * second is the entry being edited or the base folder (null for a new keyword or number), and
 * third is the callback run after a save.
 */
package listeners;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.internal.measurement.t1_2;
import com.message.commons.models.BlockedNumber;

import java.io.File;
import java.util.Set;

import app.ads2.AppHelpers;
import app.misc.ServiceHelper;
import app.statusbar.ActivityContext;
import app.dialogs.FolderAccessCallback;
import kotlin.jvm.functions.Function0;
import messages.message.messanger.R;
import ui.binding.ProgressBinding;
import ui.binding.RadioScrollBinding;
import ui.binding.TextFieldBinding;

/**
 * OK of the text dialogs (the dialog stays open on a bad entry), by kind: 1 saves a blocked
 * keyword, 3 exports the settings into the chosen folder, 4 saves a blocked number, 5 creates a
 * folder in the picker's folder.
 */
public final class DialogClickListener implements View.OnClickListener {
    /**
     * binding holds the entry field, helper carries the data of the kind, and kind chooses the
     * branch taken in onClick.
     */
    public final Object binding;
    public final Object helper;
    public final AlertDialog dialog;
    public final int kind;

    public DialogClickListener(Object binding, Object helper, AlertDialog dialog, int kind) {
        this.binding = binding;
        this.helper = helper;
        this.dialog = dialog;
        this.kind = kind;
    }

    /**
     * The field is picked by the binding's type, and any binding other than the first two is cast
     * to RadioScrollBinding. The text is trimmed, so " a " gives "a" and an entry of only spaces
     * gives "", which every kind with a branch rejects.
     */
    private String text() {
        View field = binding instanceof TextFieldBinding ? ((TextFieldBinding) binding).input
                : binding instanceof ProgressBinding ? ((ProgressBinding) binding).contentView
                : ((RadioScrollBinding) binding).input;
        return ((TextView) field).getText().toString().trim();
    }

    @Override
    public void onClick(View view) {
        // Kind 3 is handled first because its helper is a MultiHolder and not the ServiceHelper
        // that the cast below expects.
        if (kind == 3) {
            exportSettings((app.handlers.ActionHandler) ((app.ads2.MultiHolder) helper).first,
                    (files.FilePickerParams) ((app.ads2.MultiHolder) helper).second);
            return;
        }
        ServiceHelper owner = (ServiceHelper) helper;
        ActivityContext activity = (ActivityContext) owner.first;
        String text = text();
        switch (kind) {
            case 1: {
                if (text.isEmpty()) {
                    return;
                }
                // The whole set is changed and written back. When editing, the old keyword in
                // owner.second is removed first, so a changed keyword replaces it rather than
                // adding a second entry. Adding a keyword that is already present leaves the set
                // as it was.
                Set<String> keywords = t1_2.s(activity).getBlockedKeywords();
                if (owner.second != null) {
                    keywords.remove((String) owner.second);
                }
                keywords.add(text);
                t1_2.s(activity).setBlockedKeywords(keywords);
                ((Function0) owner.third).invoke();
                dialog.dismiss();
                return;
            }
            case 4: {
                if (text.isEmpty()) {
                    return;
                }
                // An edit deletes the old number before the new text is added, so it replaces the
                // entry instead of adding a duplicate.
                if (owner.second != null) {
                    AppHelpers.deleteBlockedNumber(activity, ((BlockedNumber) owner.second).number);
                }
                AppHelpers.addBlockedNumber(activity, text);
                ((Function0) owner.third).invoke();
                dialog.dismiss();
                return;
            }
            case 5: {
                // A slash would turn the name into a nested path, so such a name is refused just
                // like an empty one.
                if (text.isEmpty() || text.contains("/")) {
                    t1_2.e0(activity, R.string.invalid_name, 0);
                    return;
                }
                // owner.second is the folder being browsed. For example, the folder
                // "/storage/emulated/0/Docs" with the name "New" gives
                // "/storage/emulated/0/Docs/New".
                String path = owner.second + "/" + text;
                if (new File(path).exists()) {
                    t1_2.e0(activity, R.string.name_taken, 0);
                    return;
                }
                // When getStorageType reports a non-zero type, the folder goes through
                // requestPathAccess with a callback that holds the dialog, instead of through
                // mkdirs. A false result from mkdirs means nothing was created, and the dialog
                // stays open.
                if (storage.DocumentUtils.getStorageType(activity, path) != 0) {
                    activity.requestPathAccess(path, new FolderAccessCallback(owner, path, dialog, 1));
                } else if (new File(path).mkdirs()) {
                    owner.confirmPathAndDismiss(dialog, path);
                } else {
                    t1_2.e0(activity, R.string.unknown_error_occurred, 0);
                }
                return;
            }
            default:
        }
    }

    /**
     * The file name gets ".json" added inside the chosen folder: folder "X" and name "prefs" give
     * "X/prefs.json". The handler receives the full path and the dialog closes. A bad name keeps
     * the dialog open.
     */
    private void exportSettings(app.handlers.ActionHandler handler, files.FilePickerParams folder) {
        String name = text();
        if (name.isEmpty() || name.contains("/")) {
            t1_2.e0(handler.activity, R.string.invalid_name, 0);
            return;
        }
        handler.onPathChosen(folder.path + "/" + name + ".json");
        dialog.dismiss();
    }
}
