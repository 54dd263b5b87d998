package com.google.android.gms.internal.ads;

import java.io.InputStream;
import java.io.PushbackInputStream;

/** Stand-in for Google Mobile Ads' cache stream: a pushback stream over the entry. */
public class h6_2 extends PushbackInputStream {
    public final sq client;

    public h6_2(sq client, InputStream in) {
        super(in);
        this.client = client;
    }
}
