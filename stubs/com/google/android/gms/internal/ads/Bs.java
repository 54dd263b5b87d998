package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for the ads SDK's failure reporter: logs the failure type. */
public class Bs {
    public static void c0(Object failureType) {
        Log.w("Ads", "Ping failed: " + failureType);
    }
}
