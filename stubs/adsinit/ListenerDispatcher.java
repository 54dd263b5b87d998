package adsinit;

import com.google.android.gms.internal.ads.Rk;

import java.util.ArrayDeque;

/** Stand-in for Google Mobile Ads' queued-listener dispatcher: drains the queue. */
public class ListenerDispatcher {
    public void dispatch(Rk target, ArrayDeque queue, String label) {
        queue.clear();
    }
}
