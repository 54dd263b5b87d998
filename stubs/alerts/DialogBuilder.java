package alerts;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Stands in for androidx.appcompat.app.AlertDialog.Builder under a shrunk name: params holds what
 * the code sets on the builder's parameters directly, setButton and F are setNegativeButton, G is
 * setPositiveButton.
 */
public class DialogBuilder extends AlertDialog.Builder {
    public final AlertParams params = new AlertParams();

    public DialogBuilder(Context context) {
        super(context);
    }

    public DialogBuilder setButton(int textId, DialogInterface.OnClickListener listener) {
        setNegativeButton(textId, listener);
        return this;
    }

    public DialogBuilder G(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }

    public DialogBuilder F(int textId, DialogInterface.OnClickListener listener) {
        return setButton(textId, listener);
    }

    @Override
    public AlertDialog create() {
        if (params.onCancelListener != null) {
            setOnCancelListener(params.onCancelListener);
        }
        return super.create();
    }
}
