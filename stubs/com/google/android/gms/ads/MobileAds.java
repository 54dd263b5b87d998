package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google Mobile Ads' MobileAds (the ads SDK is not rebuilt). Initialisation is only
 * recorded. Every Google ad load delivers a plain placeholder ad on the main looper; a test sets
 * noFill to make each load fail with "No fill." instead.
 */
public class MobileAds {
    public static boolean noFill;
    public static boolean initialized;

    /** Stand-in for OnInitializationCompleteListener. */
    public interface OnInitializationCompleteListener {
        void onInitializationComplete(Object status);
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initialized = true;
        if (listener != null) {
            post(() -> listener.onInitializationComplete(null));
        }
    }

    /** Runs an ad result on the main looper, as the SDK reports its results. */
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
