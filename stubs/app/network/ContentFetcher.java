package app.network;

import com.google.android.gms.internal.ads.I5_2;

/** Stand-in for the ads SDK's content fetcher: whether it runs, and its hash thread. */
public final class ContentFetcher {
    public final Object lock = new Object();
    public boolean enabled;
    public boolean suspended;
    public boolean stopped;
    public I5_2 hashThread;

    public boolean isSuspended() {
        return suspended;
    }

    public boolean isStopped() {
        return stopped;
    }
}
