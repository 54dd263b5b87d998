package com.google.android.gms.internal.play_billing;

/** Stand-in for Play Billing's log payload for an API failure: its kind and fields. */
public class J1_2 {
    public final java.util.Map<String, Object> fields = new java.util.LinkedHashMap<>();

    @Override
    public String toString() {
        return "J1_2" + fields;
    }
}
