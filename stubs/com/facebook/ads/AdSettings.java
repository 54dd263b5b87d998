package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Facebook Audience Network's AdSettings, holding the test switch: with noFill set,
 * every load reports AdError.NO_FILL instead of delivering a placeholder ad.
 */
public class AdSettings {
    public static boolean noFill;

    /** Reports a load to its listener on the main looper: loaded, or no-fill. */
    static void deliver(Ad ad, AdListener listener, Runnable onLoaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (noFill) {
                listener.onError(ad, AdError.NO_FILL);
                return;
            }
            if (onLoaded != null) onLoaded.run();
            listener.onAdLoaded(ad);
        });
    }
}
