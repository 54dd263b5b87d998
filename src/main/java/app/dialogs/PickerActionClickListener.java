/*
 * Click handler for three file-picker controls, chosen by mode. Mode 0 builds a ServiceHelper for
 * the picker's activity and current path, with a mode-1 PickerStateCallback as its callback. Mode
 * 1 swaps which of the two toggle views is shown and sets the toggle icon to ic_notes when showing
 * B or ic_list when showing A. Each icon is tinted with the contrasting text color for
 * A1_2.i(activity). Every other mode reloads the picker.
 */
package app.dialogs;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.R;
import app.billing2.AppUtils;
import app.databinding.ToggleViews;
import app.misc.ServiceHelper;
import app.statusbar.ActivityContext;
import app.views.ViewUtils;
import com.google.android.gms.internal.measurement.A1_2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View.OnClickListener;

public final class PickerActionClickListener implements OnClickListener {
    public final int mode;
    public final FilePicker picker;

    public PickerActionClickListener(FilePicker picker, int mode) {
        this.mode = mode;
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        Resources resources;
        Drawable icon;
        switch (this.mode) {
            case 0:
                PickerStateCallback pathCallback = new PickerStateCallback(picker, 1);
                ActivityContext context = picker.activity;
                // The new object is not stored. The picker hears back only through pathCallback,
                // which in mode 1 passes the chosen String to picker.pathCallback and dismisses
                // the picker's dialog.
                new ServiceHelper(context, picker.path, pathCallback);
                break;
            case 1:
                // Only view A's visibility is read. Both views are set on each click, so they end
                // up in opposite states even if they started out of step.
                boolean isVisible = this.picker.toggleViews.filepickerToggleViewA.getVisibility() == View.VISIBLE;
                ToggleViews toggleViews = this.picker.toggleViews;
                ActivityContext activity = this.picker.activity;
                if (isVisible) {
                    ViewUtils.hide(toggleViews.filepickerToggleViewA);
                    ViewUtils.show(toggleViews.filepickerToggleViewB);
                    Resources res = activity.getResources();
                    Intrinsics.checkNotNullExpressionValue(res, "getResources(...)");
                    // The tint is worked out on every toggle, so it follows the activity's color
                    // at click time.
                    icon = AppUtils.tintDrawable(res, R.drawable.ic_notes, app.util.AppUtils.contrastingTextColor(A1_2.i(activity)));
                    toggleViews.toggleIcon.setImageDrawable(icon);
                } else {
                    ViewUtils.show(toggleViews.filepickerToggleViewA);
                    ViewUtils.hide(toggleViews.filepickerToggleViewB);
                    resources = activity.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                    icon = AppUtils.tintDrawable(resources, R.drawable.ic_list, app.util.AppUtils.contrastingTextColor(A1_2.i(activity)));
                    toggleViews.toggleIcon.setImageDrawable(icon);
                }
                break;
            default:
                this.picker.reload();
        }
    }
}
