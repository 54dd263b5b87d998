package com.google.android.gms.internal.play_billing;

/** Stand-in for Play Billing's log payload for a user interaction: its kind and fields. */
public class d2_2 {
    public final java.util.Map<String, Object> fields = new java.util.LinkedHashMap<>();

    @Override
    public String toString() {
        return "d2_2" + fields;
    }
}
