package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads' client-side flags: background loading is off. */
public class Q7_2 {
    public static final n7_2 c = new n7_2("gads:client_background_loading", Boolean.FALSE);
}
