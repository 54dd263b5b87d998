package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's "loaded" event by kind, with its payload. */
public final class Ws {
    public final Object payload;
    public final int kind;

    public Ws(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }
}
