package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's executor holder. */
public class ud {
    public static final dw e = new dw();
}
