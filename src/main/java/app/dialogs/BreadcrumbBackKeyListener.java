/*
 * Back-key handler for the FilePicker's dialog. When there is more than one breadcrumb, it drops
 * the last crumb view, moves the picker's path up a level and asks the picker to redraw its
 * breadcrumbs. With one crumb or none, it dismisses the picker's dialog instead.
 */
package app.dialogs;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.ViewGroup;

import app.text.StringUtilsKt;
import com.message.commons.views.Breadcrumbs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Goes up one breadcrumb level when the back key is released, or dismisses the dialog at the first level
 */
public final class BreadcrumbBackKeyListener implements DialogInterface.OnKeyListener {
    public final FilePicker picker;

    public BreadcrumbBackKeyListener(FilePicker picker) {
        this.picker = picker;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Action 1 is KeyEvent.ACTION_UP and key code 4 is KEYCODE_BACK. Every other event,
        // including the back key's down event, is still answered with true, so the dialog never
        // handles keys on its own.
        if (keyEvent.getAction() != 1 || keyCode != 4) return true;

        FilePicker picker = this.picker;
        Breadcrumbs breadcrumbs = picker.toggleViews.icon2;
        Intrinsics.checkNotNullExpressionValue(breadcrumbs, "filepickerBreadcrumbs");

        if (breadcrumbs.getItemCount() > 1) {
            ViewGroup container = breadcrumbs.container;
            container.removeView(container.getChildAt(container.getChildCount() - 1));
            // The new path is read from getLastItem after the last child view has been removed,
            // and is cut at its final '/'.
            picker.path = StringUtilsKt.substringBeforeLast(breadcrumbs.getLastItem().path, '/');
            picker.updateBreadcrumbs();
        } else {
            androidx.appcompat.app.AlertDialog dialog = picker.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        return true;
    }
}
