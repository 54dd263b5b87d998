package com.facebook;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.HashSet;

/**
 * Stand-in for the Facebook SDK's FacebookSdk (not rebuilt; no network): initialisation records
 * the context and reads the app id from the manifest meta-data.
 */
public class FacebookSdk {
    /** The enabled logging behaviours. */
    public static final HashSet b = new HashSet();
    /** Whether the SDK is fully initialised. */
    public static boolean s;
    private static Context context;
    private static String appId;

    /** sdkInitialize. */
    public static synchronized void i(Context applicationContext) {
        context = applicationContext.getApplicationContext();
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object id = info.metaData.get("com.facebook.sdk.ApplicationId");
                appId = id == null ? null : String.valueOf(id);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // no meta-data: no app id
        }
    }

    /** The application context. */
    public static Context a() {
        if (context == null) throw new IllegalStateException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        return context;
    }

    /** The application id. */
    public static String b() {
        return appId;
    }
}
