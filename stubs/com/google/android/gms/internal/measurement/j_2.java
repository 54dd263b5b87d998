package com.google.android.gms.internal.measurement;

import java.util.HashMap;

/** Stand-in for Google Analytics' script object: named members. */
public class j_2 {
    public final HashMap<String, n_2> members = new HashMap<>();

    public boolean M(String name) {
        return members.containsKey(name);
    }

    public n_2 f(String name) {
        return members.get(name);
    }
}
