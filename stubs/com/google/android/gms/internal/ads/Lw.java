package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's "failed" event by kind, with its message. */
public final class Lw {
    public final String message;
    public final int kind;

    public Lw(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }
}
