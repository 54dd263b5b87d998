package com.facebook.internal;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Date;

import adsconfig.LoadRequest;
import adsload.AppOpenLoader;
import app.ads.AppOpenLoadCallback;
import requests.OptionsBuilder;

/**
 * The app-open ad's state: a loading (a), load time (b), the settings cache (c), the loaded ad (d),
 * the application (e).
 */
public final class b {
    public boolean a;
    public long b;
    public Object c;
    public Object d;
    public Object e;

    /** Loads an app-open ad unless one is loading or a fresh one (under four hours) is held. */
    public void b(Activity activity) {
        if (a || (d != null && new Date().getTime() - b < 14400000L)) {
            return;
        }
        Context context = activity != null ? activity : (Context) e;
        if (context.getSharedPreferences("Prefs", 0).getBoolean("premium_state", false)) {
            return;
        }
        String unitId = context.getSharedPreferences("ADS_UNIT", 0).getString("g_open", "");
        if (unitId.isEmpty()) {
            Log.e("AdManager", "Google Open Ad Unit ID is empty. Cannot load ad.");
            return;
        }
        a = true;
        new AppOpenLoader(context, unitId, new LoadRequest(new OptionsBuilder(0)).parcel, 1, new AppOpenLoadCallback(this)).load();
    }

    /** Keeps an app-open ad ready once the ad units are known. */
    public void attach(Activity activity) {
        b(activity);
    }
}
