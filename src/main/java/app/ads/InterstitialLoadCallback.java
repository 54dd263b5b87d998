/*
 * Completes a Google interstitial load for AdManager. Success stores the ad, clears the loading
 * flag and attaches a full-screen callback. Failure clears both and falls back to a Facebook
 * interstitial load.
 */
package app.ads;

import adclient.FullScreenCallbackAdapter;
import adclient.RemoteInterstitial;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.L9;

import app.task.LoadCallback;
import adutil.Logger2;
import adsapi.LoadError;
import interstitial.GoogleInterstitial;

public final class InterstitialLoadCallback extends LoadCallback {
    public final AdManager adManager;
    public final Context context;

    public InterstitialLoadCallback(AdManager adManager, Context context) {
        this.adManager = adManager;
        this.context = context;
    }

    @Override
    public final void onLoadFailed(LoadError loadAdError) {
        AdManager adManager = this.adManager;
        Log.e("AdManager", "Google Interstitial Ad Unit Id: "
                + ((SharedPreferences) adManager.config.store).getString("g_intertitial", ""));
        Log.e("AdManager", "Failed to load Google Interstitial Ad: " + loadAdError.message);
        adManager.googleInterstitialAd = null;
        // The flag must be cleared before the fallback call, because loadFacebookInterstitial
        // returns early while a Google interstitial is loading. The fallback still applies its own
        // premium, network, priority and unit id checks.
        adManager.googleInterstitialLoading = false;
        adManager.loadFacebookInterstitial(this.context);
    }

    @Override
    public final void onLoaded(Object obj) {
        GoogleInterstitial ad = (GoogleInterstitial) obj;
        AdManager adManager = this.adManager;
        adManager.googleInterstitialAd = ad;
        adManager.googleInterstitialLoading = false;
        Log.d("AdManager", "Google Interstitial Ad loaded successfully.");
        GoogleInterstitial loadedAd = adManager.googleInterstitialAd;
        com.google.ads.mediation.d_2 listener = new com.google.ads.mediation.d_2(this);
        L9 l9 = (L9) loadedAd;
        // getClass() throws a NullPointerException only when the stored ad is null; its result is
        // unused.
        l9.getClass();
        try {
            RemoteInterstitial remote = l9.c;
            // When the remote interstitial is null, no callback is attached and nothing is logged.
            if (remote != null) {
                remote.setFullScreenCallback(new FullScreenCallbackAdapter(listener));
            }
        } catch (RemoteException e) {
            // A RemoteException is only logged; the loaded ad stays held in AdManager.
            Logger2.logRemoteError("#007 Could not call remote method.", e);
        }
    }
}
