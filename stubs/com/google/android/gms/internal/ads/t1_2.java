package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's cache-directory supplier (kind: which directory). */
public class t1_2 {
    public final int kind;

    public t1_2(int kind) {
        this.kind = kind;
    }
}
