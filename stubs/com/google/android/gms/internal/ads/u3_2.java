package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ads SDK's copy of Volley's RequestQueue. There is no network here: requests
 * are kept, never sent.
 */
public class u3_2 {
    public final D3_2 network;
    public final Ti cache;
    public final List<t3_2> requests = new ArrayList<>();
    public boolean started;

    public u3_2(D3_2 network, Ti cache) {
        this.network = network;
        this.cache = cache;
    }

    public void c() {
        started = true;
    }

    public synchronized t3_2 a(t3_2 request) {
        requests.add(request);
        return request;
    }
}
