/*
 * Finishes a Facebook banner load started by BaseAdActivity.loadBannerAd. Both outcomes stop and
 * hide the shimmer placeholder. Success shows the banner view, while failure hides it and logs the
 * error with the unit id.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FacebookBannerListener implements AdListener {
    /**
     * Kept only so a failure log can name the unit that failed.
     */
    public final String unitId;
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * The outer view that holds the banner container, not the AdView itself, so its visibility
     * controls the whole banner area.
     */
    public final View bannerView;

    public FacebookBannerListener(String unitId, ShimmerFrameLayout shimmerLayout, View bannerView) {
        this.unitId = unitId;
        this.shimmerLayout = shimmerLayout;
        this.bannerView = bannerView;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        Log.d("AdManager", "Facebook Banner Ad clicked.");
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        Log.d("AdManager", "Facebook Banner Ad loaded successfully.");
        ShimmerFrameLayout shimmerLayout = this.shimmerLayout;
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        bannerView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        Log.e("AdManager", "Facebook Banner Ad failed to load: " + adError.getErrorMessage());
        Log.e("AdManager", "Facebook Banner Ad Unit Id: " + this.unitId);
        ShimmerFrameLayout shimmerLayout = this.shimmerLayout;
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        bannerView.setVisibility(View.GONE);
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Log.d("AdManager", "Facebook Banner Ad impression logged.");
    }
}
