/*
 * Dialog button listener that, in mode 0, runs the Function0 stored in the holder's action field.
 * Any other mode only calls getClass on the holder, which throws NullPointerException when the
 * holder is null.
 */
package app.dialogs;

import android.content.DialogInterface;

import app.messages.ActionHolder;

import kotlin.jvm.functions.Function0;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final ActionHolder callback;

    public DialogButtonClickListener(ActionHolder callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                ((Function0) this.callback.action).invoke();
                break;
            default:
              this.callback.getClass();
        }
    }
}
