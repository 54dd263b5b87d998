package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's copy of Volley's cache or stack, over what it is given. */
public class Ti {
    public final Object source;

    public Ti(Object source) {
        this.source = source;
    }
}
