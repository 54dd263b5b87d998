package com.bumptech.glide;

import java.io.Closeable;

/** Stands in for Kotlin's closeFinally under the name the conversation mapper uses: a close failure joins cause. */
public final class CloseUtils {
    private CloseUtils() {}

    public static void closeSafely(Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
