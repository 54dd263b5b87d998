/*
 * Adapts a Function0 to a View click listener; the id decides how a missing callback is treated.
 */
package app.ui.attachment;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener
implements View.OnClickListener {
    public final int id;
    public final Function0 onClick;

    public ActionClickListener(int id, Function0 function0) {
        this.id = id;
        this.onClick = function0;
    }

    @Override
    public final void onClick(View view) {
        // Only id 1 expects a callback to be always present.
        switch (this.id) {
            // The callers in this code use id 0 (AttachmentBinder) and id 2 (bindAttachment), and
            // both of these paths tolerate a null callback.
            case 0: {
                Function0 function = this.onClick;
                if (function != null) {
                    function.invoke();
                }
                return;
            }
            case 1: {
                // A null callback here throws NullPointerException.
                this.onClick.invoke();
                return;
            }
            default: {
                Function0 function = this.onClick;
                if (function != null) {
                    function.invoke();
                }
                return;
            }
        }
    }
}
