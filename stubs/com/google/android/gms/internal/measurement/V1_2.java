package com.google.android.gms.internal.measurement;

/** Stand-in for Google Analytics' proto builder: B is the message being built. */
public class V1_2 {
    public Object B;

    public V1_2(Object message) {
        this.B = message;
    }

    /** Makes the message writable (copy on write in the library; one copy here). */
    public void g() {
    }

    /** Builds the message. */
    public Object e() {
        return B;
    }
}
