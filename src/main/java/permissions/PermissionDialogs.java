package permissions;

import android.app.Activity;

import app.billing.FormErrorRelay;
import consent.FormDismissListener;
import consent.FormLoadTask;
import consent.FormShowCallback;

/** The consent privacy-options form; callback hears when it is closed or could not be shown. */
public final class PermissionDialogs {
    private PermissionDialogs() {
    }

    public static void showPermissionDialog(Activity activity, FormDismissListener callback) {
        new FormLoadTask().load(new FormShowCallback(activity, callback), new FormErrorRelay(callback, 0));
    }
}
