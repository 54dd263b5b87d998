package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's client-side defaults object under its shrunk name (nothing is read from it). */
public final class Ts {
}
