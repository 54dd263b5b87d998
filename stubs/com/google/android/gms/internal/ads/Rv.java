package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's future callback: o on success, v on failure. */
public interface Rv {
    void o(Object result);

    void v(Throwable error);
}
