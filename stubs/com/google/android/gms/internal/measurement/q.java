package com.google.android.gms.internal.measurement;

/** Stand-in for Google Analytics' script call: A is the function name. */
public class q {
    public final String A;

    public q(String name) {
        this.A = name;
    }
}
