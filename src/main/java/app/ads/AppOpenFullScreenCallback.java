/*
 * Handles the full-screen events of a Google app-open ad. On dismissal or a failure to show, it
 * clears d in the shared state and resets AdState.adShowing. When the SettingsItem cached in the
 * state's c field is enabled, it then calls state.b with the activity. A successful show is only
 * logged.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import app.messages.CacheHolder;
import settings.SettingsItem;

import adsapi.FullScreenCallback;
import adsapi.ShowError;
import appopen.AppOpenListener;

public final class AppOpenFullScreenCallback extends FullScreenCallback {
    public final com.facebook.internal.b state;
    public final AppOpenListener callbackHolder;
    public final Activity activity;

    /**
     * All three references are kept for the callbacks; the activity is passed on to state.b.
     */
    public AppOpenFullScreenCallback(com.facebook.internal.b state, AppOpenListener callback, Activity activity) {
        this.state = state;
        this.callbackHolder = callback;
        this.activity = activity;
    }

    @Override
    public final void onDismissed() {
        com.facebook.internal.b state = this.state;
        state.d = null;
        AdState.adShowing = Boolean.FALSE;
        Log.d("AdManager", "Google Open Ads onAdDismissedFullScreenContent.");
        // getClass() throws a NullPointerException only when the listener is null; its result is
        // unused.
        this.callbackHolder.getClass();
        // When the cached setting is disabled, nothing more happens after the reset.
        if (((SettingsItem) ((CacheHolder) state.c).target).isEnabled()) {
            state.b(this.activity);
        }
    }

    @Override
    public final void onFailedToShow(ShowError adError) {
        com.facebook.internal.b state = this.state;
        state.d = null;
        AdState.adShowing = Boolean.FALSE;
        Log.d("AdManager", "Google Open Ads onAdFailedToShowFullScreenContent: " + adError.message);
        // Failure to show takes the same path as dismissal, so either way the held ad is dropped
        // and adShowing is false.
        if (((SettingsItem) ((CacheHolder) state.c).target).isEnabled()) {
            state.b(this.activity);
        }
    }

    @Override
    public final void onShowed() {
        Log.d("AdManager", "Google Open Ads onAdShowedFullScreenContent.");
    }
}
