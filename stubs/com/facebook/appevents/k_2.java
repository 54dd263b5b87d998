package com.facebook.appevents;

import android.content.Context;

/** Stand-in for the Facebook SDK's AppEventsLogger: b holds the logger's access (A is its app id). */
public class k_2 {
    public final Access b;

    /** The logger's app and token. */
    public static class Access {
        public final String A;

        public Access(String appId) {
            this.A = appId;
        }
    }

    public k_2(Context context, String applicationId) {
        this.b = new Access(applicationId != null ? applicationId : com.facebook.FacebookSdk.b());
    }
}
