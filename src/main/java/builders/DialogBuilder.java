package builders;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import alerts.AlertParams;

/** Collects a dialog's buttons and cancel listener until g_2.G shows it. */
public final class DialogBuilder {
    public final Context context;
    public final Object params = new AlertParams();
    private int positiveText;
    private int negativeText;
    private DialogInterface.OnClickListener positive;
    private DialogInterface.OnClickListener negative;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        positiveText = textId;
        positive = listener;
        return this;
    }

    public DialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        negativeText = textId;
        negative = listener;
        return this;
    }

    public DialogBuilder G(int textId, DialogInterface.OnClickListener listener) {
        return setPositiveButton(textId, listener);
    }

    public DialogBuilder F(int textId, DialogInterface.OnClickListener listener) {
        return setNegativeButton(textId, listener);
    }

    public DialogBuilder setButton(int textId, DialogInterface.OnClickListener listener) {
        return setNegativeButton(textId, listener);
    }

    public void applyTo(androidx.appcompat.app.AlertDialog dialog) {
        if (positiveText != 0) {
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(positiveText), positive);
        }
        if (negativeText != 0) {
            dialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(negativeText), negative);
        }
        dialog.setOnCancelListener(((AlertParams) params).onCancelListener);
    }
}
