package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads' cache client: D holds its context holder. */
public class sq {
    public Object D;
}
