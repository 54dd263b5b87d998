package com.google.android.gms.internal.ads;

import java.util.Map;

/** Stand-in for the ads SDK's copy of Volley's Request: method, url and its parts. */
public abstract class t3_2 {
    public final int method;
    public final String url;
    public final Object errorListener;

    public t3_2(int method, String url, Object errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    /** Parses a network response. */
    public abstract Object a(s3_2 response);

    /** The headers. */
    public abstract Map c();

    /** Delivers a parsed response. */
    public abstract void e(Object response);

    /** The body. */
    public abstract byte[] k();
}
