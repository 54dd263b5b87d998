package alerts;

import android.content.Context;

/** The app's dialog, as g_2.G shows it. */
public class AppAlertDialog extends androidx.appcompat.app.AlertDialog {
    public AppAlertDialog(Context context) {
        super(context);
    }
}
