/*
 * Receives the result of a Google app-open load and writes it into the shared state object that
 * AppOpenFullScreenCallback also updates.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.internal.ads.P5_2;

import java.util.Date;

import adsapi.LoadError;
import app.task.LoadCallback;

public final class AppOpenLoadCallback extends LoadCallback {
    public final com.facebook.internal.b appOpenState;

    public AppOpenLoadCallback(com.facebook.internal.b state) {
        this.appOpenState = state;
    }

    @Override
    public final void onLoadFailed(LoadError loadAdError) {
        // A failure only clears a; any ad already stored in d is left as it was.
        this.appOpenState.a = false;
        Log.d("AdManager", "onAdFailedToLoad: Google Open Ads" + loadAdError.message);
    }

    @Override
    public final void onLoaded(Object obj) {
        P5_2 appOpenAd = (P5_2) obj;
        com.facebook.internal.b state = this.appOpenState;
        state.d = appOpenAd;
        state.a = false;
        // Date.getTime() gives milliseconds since the Unix epoch, recording when this ad arrived.
        state.b = new Date().getTime();
        Log.d("AdManager", "onLoaded Google Open Ads");
    }
}
