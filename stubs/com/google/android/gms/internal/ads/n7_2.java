package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads' flag: a key with its default value. */
public class n7_2 {
    public final String key;
    public final Object defaultValue;

    public n7_2(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /** The flag's value: here always its default (no server flags). */
    public Object p() {
        return defaultValue;
    }
}
