package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

import adsapi.FullScreenCallback;

/**
 * Stand-in for Google Mobile Ads' app-open ad (a placeholder). b(activity) shows it: the callback
 * in b.A hears shown at once and dismissed on the main looper.
 */
public class P5_2 {
    public final String adUnitId;
    public final CallbackSlot b = new CallbackSlot();

    /** Holds the ad's full-screen callback. */
    public static class CallbackSlot {
        public FullScreenCallback A;
    }

    public P5_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void b(Activity activity) {
        FullScreenCallback callback = b.A;
        if (callback == null) return;
        callback.onShowed();
        MobileAds.post(callback::onDismissed);
    }
}
