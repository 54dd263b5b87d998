package com.facebook.internal;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.HashSet;

/** Stand-in for the Facebook SDK's Utility under a shrunk name: L runs off the UI thread, f reads a JSON array of strings. */
public final class F_2 {
    private F_2() {}

    public static void L(Runnable runnable) {
        com.facebook.o_2.c().execute(runnable);
    }

    /** The application's label, or its package name. */
    public static String m(android.content.Context context) {
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return label != null ? label.toString() : context.getPackageName();
    }

    public static HashSet f(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(json);
            HashSet<String> set = new HashSet<>();
            for (int i = 0; i < array.length(); i++) {
                set.add(array.getString(i));
            }
            return set;
        } catch (JSONException e) {
            return null;
        }
    }
}
