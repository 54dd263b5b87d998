package com.facebook.ads;

import android.content.Context;

/** Stand-in for Facebook Audience Network's NativeBannerAd: a load delivers a placeholder ad. */
public class NativeBannerAd implements Ad {
    public final String placementId;
    public final String headline = "Ad";
    public boolean loaded;

    public NativeBannerAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    /**
     * Marks loaded without fetching; the SDK requests an ad over the network.
     */
    public void loadAd(LoadAdConfig config) {
        AdSettings.deliver(this, config.listener, () -> loaded = true);
    }

    public boolean isAdLoaded() {
        return loaded;
    }
}
