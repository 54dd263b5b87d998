package com.google.android.gms.internal.measurement;

/** Stand-in for Google Analytics' upload-batch proto builder. */
public class a1_2 extends V1_2 {
    public a1_2(b1_2 message) {
        super(message);
    }
}
