package tasks;

import android.content.Context;

import java.util.ArrayList;

import appopen.AppOpenListener;

/**
 * Stands in for a shrunk class merging the app-open ad's show-complete listener (kind 13) with the
 * Facebook SDK's AppEventsLogger.initializeLib (setup), which here only records the app id given.
 */
public final class CallbackTask implements AppOpenListener {
    public static final ArrayList<String> initialized = new ArrayList<>();
    public final int kind;

    public CallbackTask(int kind) {
        this.kind = kind;
    }

    public static void setup(Context context, String applicationId) {
        initialized.add(applicationId != null ? applicationId : com.facebook.FacebookSdk.b());
    }
}
