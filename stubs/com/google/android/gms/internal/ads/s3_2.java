package com.google.android.gms.internal.ads;

import java.util.Map;

/** Stand-in for the ads SDK's copy of Volley's NetworkResponse: b is the data, c the headers. */
public class s3_2 {
    public final int statusCode;
    public final byte[] b;
    public final Map c;

    public s3_2(int statusCode, byte[] data, Map headers) {
        this.statusCode = statusCode;
        this.b = data;
        this.c = headers;
    }
}
