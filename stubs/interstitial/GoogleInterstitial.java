package interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.L9;

import adsapi.RequestSpec;
import app.task.LoadCallback;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd. load delivers a placeholder interstitial (an
 * L9) to the callback on the main looper, or no-fill when MobileAds.noFill is set.
 */
public abstract class GoogleInterstitial {
    public static void load(Context context, String adUnitId, RequestSpec request, LoadCallback callback) {
        new L9(context, adUnitId).c(request.parcel, callback);
    }

    /** Shows the ad: its full-screen callback hears shown, then dismissed. */
    public abstract void show(Activity activity);
}
