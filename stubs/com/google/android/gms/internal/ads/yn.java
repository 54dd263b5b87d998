package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads' internal dispatcher (nothing to dispatch here). */
public class yn {
    public static void c(iq target, cq event, Lm listener) {
    }
}
