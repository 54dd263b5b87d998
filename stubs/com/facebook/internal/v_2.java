package com.facebook.internal;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Stand-in for the Facebook SDK's FetchedAppSettingsManager under a shrunk name (no network): no
 * settings are ever fetched, so h() gives null and d() tells each waiting callback of the error.
 */
public final class v_2 {
    public static final v_2 a = new v_2();
    public static final ConcurrentLinkedQueue<Callback> e = new ConcurrentLinkedQueue<>();

    private v_2() {}

    public static s_2 h(String applicationId, boolean forceRequery) {
        return null;
    }

    public static void d() {
        Callback callback;
        while ((callback = e.poll()) != null) {
            callback.onError();
        }
    }

    /** Told when the app settings are fetched, or that they could not be. */
    public interface Callback {
        void onSuccess(s_2 settings);

        void onError();
    }
}
