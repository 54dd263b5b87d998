package dialogs;

import android.app.Activity;

import app.ads2.AdsBillingHelper;
import kotlin.jvm.functions.Function0;

/**
 * A message with OK and Cancel; OK runs onConfirm. It is the message dialog of AdsBillingHelper
 * (kind 25) with its default buttons.
 */
public final class ConfirmationDialog {
    public ConfirmationDialog(Activity activity, int messageId, Function0 onConfirm) {
        new AdsBillingHelper(activity, "", messageId, 0, 0, onConfirm, 8 | 16);
    }
}
