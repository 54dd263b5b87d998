/*
 * Holds one process-wide request queue in a static field and submits ByteArrayRequests to it. The
 * constructor builds the queue only on the first instance. sendRequest reads the static field
 * directly, so a RequestQueueManager must have been constructed earlier. Each request returns a
 * ResponseFuture, to which ByteArrayRequest forwards the decoded body.
 */
package app.network;

import android.content.Context;

import com.google.android.gms.internal.ads.D3_2;
import com.google.android.gms.internal.ads.Ti;
import com.google.android.gms.internal.ads.n7_2;
import com.google.android.gms.internal.ads.r7_2;
import com.google.android.gms.internal.ads.t1_2;
import com.google.android.gms.internal.ads.u3_2;
import com.google.android.gms.internal.ads.zzaou;

import app.ads2.MultiHolder;
import app.config.FlagRegistry;
import app.events.RequestDetails;
import app.support.Logger2;
import app.support.NetworkEventLogger;

import java.util.HashMap;
import java.util.Map;

public final class RequestQueueManager {
    public final static Object lock = new Object();
    public static u3_2 requestQueue;

    public RequestQueueManager(Context context) {
        // Using the application context means the long-lived static queue does not hold a
        // shorter-lived context; the passed context is kept only when the application context is
        // null.
        Context applicationContext = context.getApplicationContext();
        if (!(applicationContext == null))
            context = applicationContext;
        // Checking and assigning under the static lock means concurrent constructors create at
        // most one queue.
        synchronized (this.lock) {
            if (this.requestQueue == null) {
                r7_2.a(context);
                n7_2 flag = r7_2.n4;
                u3_2 newQueue;
                if ((boolean) FlagRegistry.instance.flags.a(flag)) {
                    newQueue = ScheduledTaskHolder.newRequestQueue(context);
                } else {
                    // Without the flag the queue is assembled here and c() is called on it before
                    // it is stored. The other branch takes ScheduledTaskHolder's queue without
                    // that call.
                    Ti cache = new Ti(new t1_2(23));
                    Context appContext = context.getApplicationContext();
                    Ti network = new Ti(appContext);
                    u3_2 queue = new u3_2(new D3_2(network), cache);
                    queue.c();
                    newQueue = queue;
                }

                this.requestQueue = newQueue;
            }
        }
    }

    public static ResponseFuture sendRequest(int method, String url, HashMap headers, byte[] body) {
        ResponseFuture next = new ResponseFuture();
        MultiHolder listener = new MultiHolder(url, next);
        NetworkEventLogger eventLogger = new NetworkEventLogger();
        ByteArrayRequest request = new ByteArrayRequest(method, url, next, listener, body, headers, eventLogger);
        if (NetworkEventLogger.isEnabled()) {
            try {
                // keeps the checked exception reachable for the catch below
                if (false) {
                    throw (zzaou) null;
                }
                Map headers_ = request.c();
                byte[] body_ = body == null ? null : body;
                if (NetworkEventLogger.isEnabled())
                    eventLogger.log("onNetworkRequest", new RequestDetails(url, "GET", headers_, body_));
            } catch (zzaou zzaou) {
                Logger2.log(zzaou.getMessage());
            }
        }

        requestQueue.a(request);
        return next;
    }
}
