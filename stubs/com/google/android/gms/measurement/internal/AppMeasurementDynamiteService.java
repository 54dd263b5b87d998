package com.google.android.gms.measurement.internal;

import measurement.AppComponent;

/** Stand-in for Google Analytics' in-app service: A is its component. */
public class AppMeasurementDynamiteService {
    public AppComponent A;
}
