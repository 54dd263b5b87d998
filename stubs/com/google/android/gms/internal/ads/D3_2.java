package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's copy of Volley's BasicNetwork. */
public class D3_2 {
    public final Ti stack;

    public D3_2(Ti stack) {
        this.stack = stack;
    }
}
