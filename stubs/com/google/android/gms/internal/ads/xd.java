package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

/** Stand-in for Google Mobile Ads' settable future: a(value) completes it, b(error) fails it. */
public class xd extends CompletableFuture<Object> {
    public boolean a(Object value) {
        return complete(value);
    }

    public boolean b(Throwable error) {
        return completeExceptionally(error);
    }
}
