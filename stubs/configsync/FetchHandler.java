package configsync;

import java.util.HashMap;

import tasks.TaskFuture;

/** Stand-in for Firebase's ConfigFetchHandler (no server: a fetch completes with nothing new). */
public class FetchHandler {
    public final FetchMetadata metadata;

    public FetchHandler(FetchMetadata metadata) {
        this.metadata = metadata;
    }

    public TaskFuture fetch(TaskFuture previous, long minimumFetchIntervalSeconds, HashMap customHeaders) {
        return TaskFuture.completed(null);
    }
}
