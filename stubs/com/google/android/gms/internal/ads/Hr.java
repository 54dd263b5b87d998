package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's copy of Volley's HttpHeaderParser: no cache entry is kept. */
public class Hr {
    public static Object z(s3_2 response) {
        return null;
    }
}
