package com.google.android.gms.internal.ads;

/** Stands in for a Google Mobile Ads holder under a shrunk name: C what it holds. */
public final class T9 {
    public Object C;
}
