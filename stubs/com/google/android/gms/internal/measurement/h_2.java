package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

/** Stand-in for Google Analytics' script function value. */
public abstract class h_2 extends n_2 {
    public h_2(String name) {
        super(name);
    }

    public abstract n_2 a(Object context, ArrayList args);
}
