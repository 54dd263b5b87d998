package com.google.android.gms.internal.ads;

/** Stand-in for a merged media-player runnable (kind 16: audio track released; nothing to tell). */
public class Em implements Runnable {
    public final int kind;
    public final Object listener;
    public final Object config;

    public Em(int kind, Object listener, Object config) {
        this.kind = kind;
        this.listener = listener;
        this.config = config;
    }

    @Override
    public void run() {
    }
}
