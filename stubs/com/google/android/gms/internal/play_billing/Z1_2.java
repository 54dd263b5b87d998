package com.google.android.gms.internal.play_billing;

/** Stand-in for the builder of Play Billing's log entry: e sets its client info. */
public final class Z1_2 extends b1_2 {
    public Z1_2() {
        this.B = new a2();
    }

    public void e(T1_2 clientInfo) {
        ((a2) B).clientInfo = clientInfo;
    }
}
