package com.google.android.gms.internal.measurement;

/** Stand-in for Google Analytics' bundle proto builder. */
public class c1_2 extends V1_2 {
    public c1_2(d1_2 message) {
        super(message);
    }
}
