package com.google.android.gms.internal.play_billing;

/** Stand-in for the builder of Play Billing's log client info. */
public final class S1 extends b1_2 {
    public S1(T1_2 info) {
        this.B = new T1_2(info.code);
    }
}
