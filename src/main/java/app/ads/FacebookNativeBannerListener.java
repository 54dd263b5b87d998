/*
 * Clears AdManager's Facebook native banner loading flag when the load ends. On error it also
 * drops the held ad, so the next loadFacebookNativeBanner call can start fresh. The other
 * callbacks only log.
 */
package app.ads;

import android.content.SharedPreferences;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public final class FacebookNativeBannerListener implements NativeAdListener {
    public final AdManager adManager;

    public FacebookNativeBannerListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        Log.d("AdManager", "Facebook Native Banner Ad clicked.");
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        Log.d("AdManager", "Facebook Native Banner Ad loaded successfully.");
        // The ad stays in facebookNativeBannerAd, so later load calls return early until an error
        // or clearAds resets it.
        this.adManager.facebookNativeBannerLoading = false;
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        AdManager adManager = this.adManager;
        Log.e("AdManager", "Facebook Native Banner Ad Unit Id: "
                + ((SharedPreferences) adManager.config.store).getString("fb_native_banner", ""));
        Log.e("AdManager", "Facebook Native Banner Ad error: " + adError.getErrorMessage());
        // Both resets are needed: either a non-null ad or a true flag makes
        // loadFacebookNativeBanner return early.
        adManager.facebookNativeBannerAd = null;
        adManager.facebookNativeBannerLoading = false;
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Log.d("AdManager", "Facebook Native Banner Ad impression logged.");
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
        Log.d("AdManager", "Facebook Native Banner Ad media downloaded.");
    }
}
