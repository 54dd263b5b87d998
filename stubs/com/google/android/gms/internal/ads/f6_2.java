package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads' cache-entry future. */
public class f6_2 extends xd {
}
