package com.facebook;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Facebook SDK's FacebookSdk under a shrunk name: a() the application context,
 * b() the app id, c() the background executor; l, m, n the feature flags its callbacks turn on.
 */
public final class o_2 {
    public static final o_2 a = new o_2();
    public static boolean l;
    public static boolean m;
    public static boolean n;

    private o_2() {}

    public static Context a() {
        return FacebookSdk.a();
    }

    public static String b() {
        return FacebookSdk.b();
    }

    public static Executor c() {
        return SdkRuntime.getExecutor();
    }
}
