package com.google.android.gms.ads;

import adsapi.LoadError;

/** Stand-in for Google Mobile Ads' AdListener: what a banner or native load reports. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadError error) {
    }
}
