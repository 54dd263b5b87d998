package com.google.android.gms.internal.measurement;

/** Stand-in for Google Analytics' bundle callback: receives bundled event bytes. */
public class L_2 {
    public byte[] bytes;

    public void onBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
