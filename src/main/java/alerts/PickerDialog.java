package alerts;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** The dialog of the schedule date and time picker; it closes once a complete choice was made. */
public class PickerDialog extends AlertDialog {
    public PickerDialog(Context context) {
        super(context);
    }
}
