package com.facebook;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Facebook SDK's GraphRequest under a shrunk name (no network): d() records the
 * request and tells the callback there is no response.
 */
public final class u_2 {
    public static final List<u_2> sent = new ArrayList<>();

    public final Object accessToken;
    public final String graphPath;
    public final Bundle parameters;
    public final y_2 httpMethod;
    public final Callback callback;

    public u_2(Object accessToken, String graphPath, Bundle parameters, y_2 httpMethod, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.httpMethod = httpMethod;
        this.callback = callback;
    }

    public void d() {
        synchronized (sent) {
            sent.add(this);
        }
        if (callback != null) {
            callback.onCompleted(null);
        }
    }

    @Override
    public String toString() {
        return "{Request: graphPath: " + graphPath + ", httpMethod: " + httpMethod + ", parameters: " + parameters + "}";
    }

    /** Told when a request is done; a null response means it was not sent. */
    public interface Callback {
        void onCompleted(Object response);
    }
}
