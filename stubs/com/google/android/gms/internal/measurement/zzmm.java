package com.google.android.gms.internal.measurement;

/** Stand-in for Google Analytics' proto parse exception. */
public class zzmm extends Exception {
    public zzmm(String message) {
        super(message);
    }
}
