package dialogs;

import android.content.Context;

/** The dialog g_2.G shows, under the name the prompt callbacks use. */
public class PromptDialog extends alerts.AppAlertDialog {
    public PromptDialog(Context context) {
        super(context);
    }
}
