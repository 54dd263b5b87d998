package consent;

import android.app.Activity;

/** Stand-in for the User Messaging Platform's callback that shows a loaded form over an activity. */
public class FormShowCallback {
    public final Activity activity;
    public final Object dismissListener;

    public FormShowCallback(Activity activity, Object dismissListener) {
        this.activity = activity;
        this.dismissListener = dismissListener;
    }
}
