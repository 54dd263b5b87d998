package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads' cache-entry request. */
public class d6_2 {
    public final String url;

    public d6_2(String url) {
        this.url = url;
    }
}
