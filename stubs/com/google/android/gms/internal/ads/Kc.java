package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for Google Mobile Ads' rewarded-interstitial loader (as the rewarded one). */
public class Kc extends Dc {
    public Kc(Context context, String adUnitId) {
        super(context, adUnitId);
    }
}
