package com.bumptech.glide;

import java.io.Closeable;

/** Stands in for kotlin.io.CloseableKt under a shrunk name (placed here by the shrinker): e is closeFinally. */
public final class d_2 {
    private d_2() {}

    public static void e(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
