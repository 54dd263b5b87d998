package com.facebook.internal;

/** Stand-in for the Facebook SDK's FeatureManager.Feature under a shrunk name. */
public enum n_2 {
    CrashReport, ErrorReport, AnrReport, AAM, RestrictiveDataFiltering, EventDeactivation, IapLogging, ModelRequest, IntelligentIntegrity
}
