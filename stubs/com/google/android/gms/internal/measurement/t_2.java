package com.google.android.gms.internal.measurement;

/** Stand-in for Google Analytics' script evaluator: a plain value evaluates to itself. */
public class t_2 {
    public n_2 a(Object context, n_2 value) {
        return value;
    }
}
