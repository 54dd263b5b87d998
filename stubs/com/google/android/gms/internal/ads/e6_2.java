package com.google.android.gms.internal.ads;

import android.os.IBinder;

/** Stand-in for Google Mobile Ads' cache-service proxy. */
public class e6_2 extends r5_2 {
    public e6_2(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.cache.ICacheService", 0);
    }
}
