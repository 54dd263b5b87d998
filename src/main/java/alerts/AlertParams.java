package alerts;

import android.content.DialogInterface;

/** What a DialogBuilder sets on the dialog besides its buttons. */
public final class AlertParams {
    public DialogInterface.OnCancelListener onCancelListener;
}
