package app.network;

import android.content.Context;

import com.google.android.gms.internal.ads.D3_2;
import com.google.android.gms.internal.ads.Ti;
import com.google.android.gms.internal.ads.u3_2;

/** Stand-in for the ads SDK's copy of Volley.newRequestQueue: a started queue over the stand-in network. */
public final class ScheduledTaskHolder {
    private ScheduledTaskHolder() {}

    public static u3_2 newRequestQueue(Context context) {
        u3_2 queue = new u3_2(new D3_2(new Ti(context.getApplicationContext())), new Ti(context.getCacheDir()));
        queue.c();
        return queue;
    }
}
