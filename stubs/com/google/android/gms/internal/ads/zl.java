package com.google.android.gms.internal.ads;

/** Stand-in for a Google Mobile Ads internal type the merged task code names (no members used). */
public class zl {
}
