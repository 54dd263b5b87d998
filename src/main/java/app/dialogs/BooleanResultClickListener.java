/*
 * Dismisses the AlertDialog held in the holder's second slot, if there is one, and then dispatches
 * a Boolean to the DispatchLambda in its first slot. Mode 0 sends true and any other mode sends
 * false.
 */
package app.dialogs;

import android.content.DialogInterface;

import app.ads2.MultiHolder;
import app.activityactions.DispatchLambda;

public final class BooleanResultClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    /**
     * Must hold a DispatchLambda in first and an AlertDialog or null in second, or the casts in
     * onClick throw ClassCastException.
     */
    public final MultiHolder holder;

    public BooleanResultClickListener(MultiHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int e) {
        switch (this.mode) {
            case 0:
               // The dialog is dismissed before dispatching, so the receiver runs with it already
               // closed.
               androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) holder.second;
               if (dialog != null) {
                   dialog.dismiss();
               }

               Boolean value = Boolean.TRUE;
               ((DispatchLambda) holder.first).dispatch(value);
               break;
            default:
                androidx.appcompat.app.AlertDialog dialog0 = (androidx.appcompat.app.AlertDialog) holder.second;
                if (dialog0 != null) {
                    dialog0.dismiss();
                }

                Boolean value0 = Boolean.FALSE;
                ((DispatchLambda) holder.first).dispatch(value0);
        }
    }
}
