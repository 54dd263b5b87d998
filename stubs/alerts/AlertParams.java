package alerts;

import android.content.DialogInterface;

/**
 * Stands in for androidx.appcompat.app.AlertController.AlertParams (the builder's private P)
 * under a shrunk name: the values the code sets directly, applied when the dialog is created.
 */
public final class AlertParams {
    public DialogInterface.OnCancelListener onCancelListener;
}
