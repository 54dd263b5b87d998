package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's loader listener target. */
public class Hi extends yB {
}
