package com.google.android.gms.internal.play_billing;

/** Stand-in for Play Billing's log entry: its client info and one payload; t() a builder, n/o/p/r/s set the payload. */
public final class a2 {
    public T1_2 clientInfo;
    public Object payload;

    public static Z1_2 t() {
        return new Z1_2();
    }

    public static void n(a2 entry, J1_2 failure) {
        entry.payload = failure;
    }

    public static void o(a2 entry, L1_2 success) {
        entry.payload = success;
    }

    public static void p(a2 entry, P1_2 event) {
        entry.payload = event;
    }

    public static void r(a2 entry, d2_2 interaction) {
        entry.payload = interaction;
    }

    public static void s(a2 entry, e2 result) {
        entry.payload = result;
    }

    @Override
    public String toString() {
        return "entry{" + clientInfo + ", " + payload + "}";
    }
}
