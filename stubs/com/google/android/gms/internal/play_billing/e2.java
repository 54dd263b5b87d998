package com.google.android.gms.internal.play_billing;

/** Stand-in for Play Billing's log payload for a billing result: its kind and fields. */
public class e2 {
    public final java.util.Map<String, Object> fields = new java.util.LinkedHashMap<>();

    @Override
    public String toString() {
        return "e2" + fields;
    }
}
