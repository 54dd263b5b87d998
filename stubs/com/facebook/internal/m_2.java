package com.facebook.internal;

/** Stand-in for the Facebook SDK's FeatureManager.Callback under a shrunk name: h(enabled) is onCompleted. */
public interface m_2 {
    void h(boolean enabled);
}
