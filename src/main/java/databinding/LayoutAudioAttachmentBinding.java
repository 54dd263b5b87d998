package databinding;

import android.view.View;

import ui.binding.AttachmentCardBinding;

/**
 * The name a message row binds a card attachment (layout 2131558520) by; the binding is
 * AttachmentCardBinding.
 */
public final class LayoutAudioAttachmentBinding {
    private LayoutAudioAttachmentBinding() {
    }

    public static AttachmentCardBinding bind(View view) {
        return AttachmentCardBinding.bind(view);
    }
}
