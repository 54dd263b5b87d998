package app.dialogs;

import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.facebook.appevents.g_2;

import java.util.HashMap;

import alerts.DialogBuilder;
import app.activityactions.ActionClickListener;
import app.activityactions.DispatchLambda;
import app.databinding.ToggleViews;
import app.sqlite.DispatchTask;
import app.statusbar.ActivityContext;
import background.BackgroundExecutor;
import messages.message.messanger.R;

/**
 * The folder picker dialog: crumbs of the current folder over its list; tapping a folder opens it,
 * OK hands the current folder to pathCallback. path is also reached as currentPath, activity as
 * context and toggleViews as binding.
 */
public final class FilePicker {
    public final ActivityContext activity;
    public final ActivityContext context;
    public final DispatchLambda pathCallback;
    public final ToggleViews toggleViews;
    public final boolean pickFile = false;
    public final boolean foldersOnly = false;
    public final boolean showHidden = false;
    public final HashMap<String, Parcelable> scrollStates = new HashMap<>();
    public String path;
    public String lastPath = "";
    public String selectedPath;
    public boolean firstRun = true;
    public AlertDialog dialog;

    public FilePicker(ActivityContext activity, String path, DispatchLambda pathCallback, int defaults) {
        this.activity = this.context = activity;
        this.path = path.isEmpty() ? com.google.android.gms.internal.measurement.t1_2.z(activity) : path;
        this.pathCallback = pathCallback;
        toggleViews = ToggleViews.inflate(activity.getLayoutInflater());
        toggleViews.filepickerBreadcrumbs.listener = this;
        toggleViews.toggleIcon.setOnClickListener(new PickerActionClickListener(this, 1));
        toggleViews.fab.setOnClickListener(new ActionClickListener(22, this, toggleViews.fab));
        DialogBuilder builder = g_2.s(activity);
        builder.setPositiveButton(R.string.ok, null);
        builder.setNegativeButton(R.string.cancel, null);
        g_2.G(activity, toggleViews.root, builder, R.string.select_folder, null, new PickerStateCallback(this, 4), 24);
        if (dialog != null) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> verifyPath());
            dialog.setOnKeyListener(new BreadcrumbBackKeyListener(this));
        }
        reload();
    }

    public ToggleViews getBinding() {
        return toggleViews;
    }

    public String getCurrentPath() {
        return path;
    }

    public void setCurrentPath(String currentPath) {
        path = currentPath;
    }

    /** Lists the current folder in the background; the list shows once it is read. */
    public void reload() {
        toggleViews.progressBar.setVisibility(View.VISIBLE);
        BackgroundExecutor.execute(new DispatchTask(this, 18));
    }

    public void refresh() {
        reload();
    }

    /** Shows the current folder: its crumbs and its list. */
    public void updateBreadcrumbs() {
        toggleViews.filepickerBreadcrumbs.setBreadcrumb(path);
        reload();
    }

    /** A protected folder was unlocked: open it. */
    public void notifyChanged() {
        path = selectedPath;
        reload();
    }

    /** OK: the current folder, once its storage can be written. */
    public void verifyPath() {
        if (storage.DocumentUtils.needsDocumentAccess(activity, path) || storage.DocumentUtils.isOtgPath(activity, path)) {
            activity.requestPathAccess(path, new PickerStateCallback(this, 6));
        } else {
            confirmSelection();
        }
    }

    public void confirmSelection() {
        new PickerStateCallback(this, 1).invoke(path);
    }
}
