package com.google.android.gms.internal.play_billing;

/** Stand-in for Play Billing's log client info: the code entries carry; g() a builder copy; n sets the code. */
public final class T1_2 {
    public int code;

    public T1_2(int code) {
        this.code = code;
    }

    public Object g() {
        return new S1(this);
    }

    public static void n(T1_2 info, int code) {
        info.code = code;
    }

    @Override
    public String toString() {
        return "client{code=" + code + "}";
    }
}
