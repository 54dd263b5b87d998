package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import adclient.RemoteInterstitial;
import adsapi.LoadError;
import app.task.LoadCallback;
import interstitial.GoogleInterstitial;

/** Stand-in for Google Mobile Ads' interstitial ad implementation (a placeholder ad). */
public class L9 extends GoogleInterstitial {
    public final Context context;
    public final String adUnitId;
    public final RemoteInterstitial c = new RemoteInterstitial();

    public L9(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /** Loads: the callback (an AdLoadCallback) hears the result on the main looper. */
    public void c(Object request, Object callback) {
        MobileAds.post(() -> {
            if (!(callback instanceof LoadCallback)) return;
            if (MobileAds.noFill) {
                ((LoadCallback) callback).onLoadFailed(LoadError.noFill());
            } else {
                ((LoadCallback) callback).onLoaded(this);
            }
        });
    }

    @Override
    public void show(Activity activity) {
        c.show();
    }
}
