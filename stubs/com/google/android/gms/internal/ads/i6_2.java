/*
 * Only holds the five values given to its constructor.
 */
package com.google.android.gms.internal.ads;

import java.io.InputStream;

/** Stand-in for Google Mobile Ads' cache entry result. */
public class i6_2 {
    public final InputStream stream;
    public final boolean partial;
    public final boolean compressed;
    public final long length;
    public final boolean cached;

    public i6_2(InputStream stream, boolean partial, boolean compressed, long length, boolean cached) {
        this.stream = stream;
        this.partial = partial;
        this.compressed = compressed;
        this.length = length;
        this.cached = cached;
    }
}
