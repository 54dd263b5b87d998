package com.facebook;

/** Stand-in for the Facebook SDK's auto-log-app-events setting under a shrunk name: c() reads it (on by default). */
public final class E_2 {
    public static boolean autoLogAppEvents = true;

    private E_2() {}

    public static boolean c() {
        return autoLogAppEvents;
    }
}
