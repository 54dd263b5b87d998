package com.google.android.gms.internal.play_billing;

/** Stand-in for a Play Billing log proto builder: B is the message being built, d() readies it, b() builds. */
public abstract class b1_2 {
    public Object B;

    public void d() {
    }

    public Object b() {
        return B;
    }
}
