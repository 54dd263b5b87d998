package adsapi;

import com.google.android.gms.internal.ads.ob;

/** Stand-in for Google Mobile Ads' NativeAd.OnNativeAdLoadedListener. */
public interface NativeAdLoadedListener {
    void onNativeAdLoaded(ob ad);
}
