/*
 * Long-press handler whose casts require the binding's contentView to be a MyTextView and the
 * host's activity to be an ActivityContext. It passes that activity and the trimmed text to
 * t1_2.k.
 */
package app.dialogs;

import android.view.View;

import app.adapters.ActivityHolder;
import app.statusbar.ActivityContext;
import app.text.StringUtilsKt;
import com.google.android.gms.internal.measurement.t1_2;
import com.message.commons.views.MyTextView;
import ui.binding.ProgressBinding;

/**
 * Hands the trimmed text of the holder's text view to the activity when long pressed
 */
public final class CopyTextListener implements View.OnLongClickListener {
    public final ActivityHolder host;
    public final ProgressBinding holder;

    public CopyTextListener(ActivityHolder host, ProgressBinding holder) {
        this.host = host;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        String label = StringUtilsKt.trim(((MyTextView) holder.contentView).getText().toString()).toString();
        t1_2.k((ActivityContext) host.activity, label);
        // Returning true marks the long press as consumed, so Android does not also deliver a
        // click for it.
        return true;
    }
}
