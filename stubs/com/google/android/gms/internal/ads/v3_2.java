package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's copy of Volley's Response.ErrorListener: w is onErrorResponse. */
public interface v3_2 {
    void w(zzapv error);
}
