package com.google.android.gms.internal.measurement;

/** Stand-in for Google Analytics' bundle proto: its upload time. */
public class d1_2 {
    public long uploadTimestamp;

    public c1_2 f() {
        return new c1_2(this);
    }

    public static void B1(d1_2 bundle, long timestamp) {
        bundle.uploadTimestamp = timestamp;
    }
}
