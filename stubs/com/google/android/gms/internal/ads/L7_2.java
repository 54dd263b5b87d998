package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK flag holder: b is the content-hash flag (off), p() its value. */
public final class L7_2 {
    public static final L7_2 b = new L7_2(false);
    public final Object value;

    public L7_2(Object value) {
        this.value = value;
    }

    public Object p() {
        return value;
    }
}
