package com.google.android.gms.internal.ads;

import android.util.Log;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;

import adsapi.LoadError;
import app.ads.BaseAdActivity;
import banner.AdView;

/**
 * Load events of the Settings screen's Google banner. On load the shimmer gives way to the banner;
 * on failure the slot falls back to the Facebook banner, as when no Google unit is set.
 */
public final class Al extends AdListener {
    public final BaseAdActivity activity;
    public final AdView adView;
    public final View bannerHolder;
    public final ShimmerFrameLayout shimmerLayout;

    public Al(BaseAdActivity activity, AdView adView, View bannerHolder, ShimmerFrameLayout shimmerLayout) {
        this.activity = activity;
        this.adView = adView;
        this.bannerHolder = bannerHolder;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public void onAdLoaded() {
        Log.d("AdManager", "Google Banner Ad loaded successfully.");
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        bannerHolder.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(LoadError error) {
        Log.e("AdManager", "Failed to load Google Banner Ad: " + error.message);
        activity.loadBannerAd(bannerHolder, shimmerLayout);
    }
}
