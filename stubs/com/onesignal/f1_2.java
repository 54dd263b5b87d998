package com.onesignal;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

/** Stand-in for OneSignal's entry point (push is not rebuilt): records the context and app id. */
public class f1_2 {
    public static Context context;
    public static String appId;
    public static final ArrayList<String> logs = new ArrayList<>();

    /** initWithContext. */
    public static void x(Context applicationContext) {
        context = applicationContext.getApplicationContext();
    }

    /** setAppId. */
    public static void K(String id) {
        appId = id;
    }

    /** onesignalLog. */
    public static void a(int level, String message, Throwable error) {
        logs.add(message);
        Log.println(Math.max(Log.VERBOSE, Math.min(Log.ASSERT, level + 1)), "OneSignal", message + (error != null ? error : ""));
    }
}
