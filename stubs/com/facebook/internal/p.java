package com.facebook.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Facebook SDK's FeatureManager under a shrunk name (no fetched settings): a(callback,
 * feature) records the check and answers that the feature is off.
 */
public final class p {
    public static final p a = new p();
    public static final List<n_2> checked = new ArrayList<>();

    private p() {}

    public static void a(m_2 callback, n_2 feature) {
        synchronized (checked) {
            checked.add(feature);
        }
        callback.h(false);
    }
}
