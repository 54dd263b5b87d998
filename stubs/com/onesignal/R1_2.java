package com.onesignal;

import android.app.Activity;

/** Stand-in for OneSignal's in-app message web view (no in-app messages here). */
public class R1_2 {
    public static void c(R1_2 view, Activity activity, String messageId, String content) {
    }
}
