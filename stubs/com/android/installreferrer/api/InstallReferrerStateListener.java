package com.android.installreferrer.api;

/** Stand-in for the Install Referrer library's state listener (setup finished, disconnected). */
public interface InstallReferrerStateListener {
    void e(int responseCode);

    void i();
}
