package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's media source that a content URI is read through. */
public class B7 {
}
