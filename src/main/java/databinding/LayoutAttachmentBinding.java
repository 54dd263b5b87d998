package databinding;

import android.view.View;

import ui.binding.FingerprintBinding;

/**
 * The name a message row binds a document attachment (layout 2131558516) by; the binding is
 * FingerprintBinding's LinearLayout form (icon, file name, size).
 */
public final class LayoutAttachmentBinding {
    private LayoutAttachmentBinding() {
    }

    public static FingerprintBinding bind(View view) {
        return FingerprintBinding.bindLinearLayout(view);
    }
}
