package adutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for Google Mobile Ads' executors: one background thread. */
public class AdExecutors {
    public static final Executor background = Executors.newSingleThreadExecutor();
}
