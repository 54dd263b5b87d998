/*
 * Tracks the Facebook interstitial held by AdManager. A successful load clears the loading flag
 * and keeps the ad. An error drops the ad and clears the flag so a later load call can start
 * again. Dismissal drops the shown ad and starts loading the next one with the stored context.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final AdManager adManager;
    public final Context context;

    public FacebookInterstitialListener(AdManager adManager, Context context) {
        this.adManager = adManager;
        this.context = context;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        Log.d("AdManager", "Facebook Interstitial Ad clicked.");
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        Log.d("AdManager", "Facebook Interstitial Ad loaded successfully.");
        // The ad was already stored in facebookInterstitialAd when the load started, so only the
        // flag changes here.
        this.adManager.facebookInterstitialLoading = false;
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        AdManager adManager = this.adManager;
        // Reads the unit id through AdManager.config, which holds the helper from the most recent
        // load call.
        Log.e("AdManager", "Facebook Interstitial Ad Unit Id: "
                + ((SharedPreferences) adManager.config.store).getString("fb_intertitial", ""));
        Log.e("AdManager", "Facebook Interstitial Ad error: " + adError.getErrorMessage());
        AdState.adShowing = Boolean.FALSE;
        adManager.facebookInterstitialAd = null;
        adManager.facebookInterstitialLoading = false;
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        Log.d("AdManager", "Facebook Interstitial Ad dismissed.");
        AdState.adShowing = Boolean.FALSE;
        AdManager adManager = this.adManager;
        adManager.facebookInterstitialAd = null;
        // The reload works because onAdLoaded already cleared the loading flag and the line above
        // cleared the ad. It still passes through every check: premium state, network, priority,
        // unit id, and whether a Google interstitial is loading.
        adManager.loadFacebookInterstitial(this.context);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        Log.d("AdManager", "Facebook Interstitial Ad displayed.");
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Log.d("AdManager", "Facebook Interstitial Ad impression logged.");
    }
}
