package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

/** Stand-in for Google Mobile Ads' crash reporter: logs what it is given. */
public class Mb {
    public static Mb b(Context context) {
        return new Mb();
    }

    public void a(String where, Throwable error) {
        Log.e("Ads", where, error);
    }
}
