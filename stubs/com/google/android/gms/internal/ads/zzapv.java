package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's copy of Volley's VolleyError. */
public class zzapv extends Exception {
    public zzapv(String message) {
        super(message);
    }
}
