package com.google.android.gms.internal.ads;

import androidx.work.Configuration;

/** Stands in for WorkManager's Configuration under a shrunk name. */
public final class qC {
    public final Configuration configuration;

    public qC(Configuration configuration) {
        this.configuration = configuration;
    }
}
