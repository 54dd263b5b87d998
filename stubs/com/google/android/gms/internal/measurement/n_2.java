package com.google.android.gms.internal.measurement;

/** Stand-in for Google Analytics' script value: m is true, n is false. */
public class n_2 {
    public static final n_2 m = new n_2("true");
    public static final n_2 n = new n_2("false");
    public final String text;

    public n_2(String text) {
        this.text = text;
    }

    public String e() {
        return text;
    }
}
