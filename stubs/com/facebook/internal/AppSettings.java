package com.facebook.internal;

/** Stand-in for the Facebook SDK's fetched app settings (none fetched: features off). */
public class AppSettings {
    public boolean featureEnabled;
}
