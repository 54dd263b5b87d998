package com.google.android.gms.internal.ads;

import adsapi.NativeAdLoadedListener;
import remoteconfig.TaskCallback;

/** Stand-in for Google Mobile Ads' native-ad listener wrapper: hands a loaded ad on. */
public class Z8 implements NativeAdLoadedListener {
    public final TaskCallback callback;
    public final int kind;

    public Z8(TaskCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(ob ad) {
        callback.onNativeAdLoaded(ad);
    }
}
