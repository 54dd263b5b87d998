package adclient;

import adsapi.FullScreenCallback;

/** Stand-in for Google Mobile Ads' adapter that forwards full-screen events to a callback. */
public class FullScreenCallbackAdapter {
    public final FullScreenCallback callback;

    public FullScreenCallbackAdapter(FullScreenCallback callback) {
        this.callback = callback;
    }
}
