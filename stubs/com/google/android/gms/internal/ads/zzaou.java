package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's copy of Volley's AuthFailureError. */
public class zzaou extends Exception {
    public zzaou(String message) {
        super(message);
    }
}
