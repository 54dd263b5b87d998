package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads' NativeAd: a placeholder native ad with fixed texts. */
public class ob {
    public final String headline = "Ad";
    public final String body = "Placeholder ad";
    public boolean destroyed;

    public void destroy() {
        destroyed = true;
    }
}
