package adsload;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.P5_2;

import adsapi.LoadError;
import adsrequest.RequestParcel;
import app.task.LoadCallback;

/**
 * Stand-in for Google Mobile Ads' app-open loader. load delivers a placeholder app-open ad (P5_2)
 * to an AdLoadCallback on the main looper, or no-fill when MobileAds.noFill is set.
 */
public class AppOpenLoader {
    public final String adUnitId;
    public final int orientation;
    public final Object callback;

    public AppOpenLoader(Context context, String adUnitId, RequestParcel request, int orientation, Object callback) {
        this.adUnitId = adUnitId;
        this.orientation = orientation;
        this.callback = callback;
    }

    public void load() {
        MobileAds.post(() -> {
            if (!(callback instanceof LoadCallback)) return;
            if (MobileAds.noFill) {
                ((LoadCallback) callback).onLoadFailed(LoadError.noFill());
            } else {
                ((LoadCallback) callback).onLoaded(new P5_2(adUnitId));
            }
        });
    }
}
