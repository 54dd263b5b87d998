package com.google.ads.mediation;

import android.util.Log;

import adsapi.FullScreenCallback;
import adsapi.ShowError;
import app.ads.AdManager;
import app.ads.AdState;
import app.ads.InterstitialLoadCallback;

/**
 * Full-screen events of a loaded Google interstitial. Once it is dismissed or fails to show, the
 * ad is dropped, the showing flag is reset and the next interstitial is loaded.
 */
public final class d_2 extends FullScreenCallback {
    public final InterstitialLoadCallback loadCallback;

    public d_2(InterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onShowed() {
        Log.d("AdManager", "Google Interstitial Ad showed.");
    }

    @Override
    public void onDismissed() {
        Log.d("AdManager", "Google Interstitial Ad dismissed.");
        reload();
    }

    @Override
    public void onFailedToShow(ShowError error) {
        Log.e("AdManager", "Google Interstitial Ad failed to show: " + error.message);
        reload();
    }

    private void reload() {
        AdState.adShowing = Boolean.FALSE;
        AdManager adManager = loadCallback.adManager;
        // The ad must be null first: loadGoogleInterstitial skips while one is stored.
        adManager.googleInterstitialAd = null;
        adManager.loadGoogleInterstitial(loadCallback.context);
    }
}
