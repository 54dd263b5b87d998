/*
 * Wraps one native ad object as a NativeAdSource; it only stores it.
 */
package app.ads;

import com.google.android.gms.internal.ads.Al;

import adsapi.NativeAdSource;

public final class NativeAdHolder implements NativeAdSource {
    public final Al ad;

    public NativeAdHolder(Al ad) {
        this.ad = ad;
    }
}
