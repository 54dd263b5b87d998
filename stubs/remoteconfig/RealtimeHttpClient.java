package remoteconfig;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import common.AppContainer;
import installations.InstallationsClient;

/** Stand-in for Firebase's real-time config client: keeps its listeners; opens no stream. */
public class RealtimeHttpClient {
    public final Set listeners;
    public final ScheduledExecutorService executor;

    /**
     * Only listeners and executor are kept; the other six arguments are dropped.
     */
    public RealtimeHttpClient(AppContainer app, InstallationsClient installations, FetchHandler fetchHandler, CacheClient cacheClient,
            Context context, Set listeners, MetadataClient metadataClient, ScheduledExecutorService executor) {
        this.listeners = listeners;
        this.executor = executor;
    }
}
