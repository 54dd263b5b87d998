package com.facebook;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the Facebook SDK's runtime: its background executor. */
public class SdkRuntime {
    public static final SdkRuntime INSTANCE = new SdkRuntime();
    private static final Executor executor = Executors.newSingleThreadExecutor();

    public static Executor getExecutor() {
        return executor;
    }
}
