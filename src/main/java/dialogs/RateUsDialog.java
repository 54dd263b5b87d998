package dialogs;

import android.app.Activity;

import app.dialogs.IllustrationDialog;

/** The rating dialog the main screen shows on its 3rd and every 10th start. */
public final class RateUsDialog {
    public final IllustrationDialog dialog;

    public RateUsDialog(Activity activity) {
        dialog = new IllustrationDialog(activity);
    }

    public void show() {
        dialog.show();
    }
}
