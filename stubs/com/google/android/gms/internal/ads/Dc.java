package com.google.android.gms.internal.ads;

import android.content.Context;

import adsapi.LoadError;
import app.task.LoadCallback;

/** Stand-in for Google Mobile Ads' rewarded-ad loader: the app shows no rewarded ads (no fill). */
public class Dc {
    public Dc(Context context, String adUnitId) {
    }

    public void b(Object request, Object callback) {
        if (callback instanceof LoadCallback) ((LoadCallback) callback).onLoadFailed(LoadError.noFill());
    }
}
