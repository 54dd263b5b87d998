package com.google.android.gms.internal.ads;

/** Stands in for Google Mobile Ads' shared ad-size defaults under a shrunk name (read, never used). */
public final class Ts {
}
