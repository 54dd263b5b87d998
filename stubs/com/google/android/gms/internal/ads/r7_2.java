package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for Google Mobile Ads' flag table: the flags the code reads, off by default. */
public class r7_2 {
    public static final n7_2 n4 = new n7_2("gads:new_request_queue", Boolean.FALSE);
    public static final n7_2 X9 = new n7_2("gads:listen_to_shared_preferences", Boolean.FALSE);
    public static final n7_2 ca = new n7_2("gads:shared_preferences_names", "{}");
    public static final n7_2 La = new n7_2("gads:load_on_background_thread", Boolean.FALSE);

    /** Loads the flags for a context; the stand-in keeps the defaults. */
    public static void a(Context context) {
    }
}
