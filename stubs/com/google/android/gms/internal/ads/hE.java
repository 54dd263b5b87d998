package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutorService;

/** Stand-in for the media player's shared audio-track release executor and its user count. */
public class hE {
    public static final Object Z = new Object();
    public static int b0;
    public static ExecutorService a0;
}
