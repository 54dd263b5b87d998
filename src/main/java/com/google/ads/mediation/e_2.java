package com.google.ads.mediation;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;

import adsapi.LoadError;
import app.ads.AdManager;

/**
 * Load events of the Google small native ad (kind 2). A failed load clears the request's state and
 * falls back to the Facebook native banner.
 */
public final class e_2 extends AdListener {
    public final int kind;
    public final Object owner;
    public final Object context;

    public e_2(int kind, Object owner, Object context) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onAdFailedToLoad(LoadError error) {
        AdManager adManager = (AdManager) owner;
        Log.e("AdManager", "Failed to load Google Native Small Ad: " + error.message);
        // Both are cleared first, because the Facebook load skips while the Google one is pending.
        adManager.googleNativeSmallAd = null;
        adManager.googleNativeSmallLoading = false;
        adManager.loadFacebookNativeBanner((Context) context);
    }
}
