package configinternal;

import android.util.Log;

import com.google.android.gms.internal.ads.ob;

import adsapi.NativeAdLoadedListener;
import app.ads.AdManager;

/** Receives the Google small native ad (kind 20): it is stored and its loading flag cleared. */
public final class DispatchCallback implements NativeAdLoadedListener {
    public final Object owner;
    public final int kind;

    public DispatchCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(ob ad) {
        AdManager adManager = (AdManager) owner;
        adManager.googleNativeSmallAd = ad;
        adManager.googleNativeSmallLoading = false;
        Log.d("AdManager", "Google Native Small Ad loaded successfully.");
    }
}
