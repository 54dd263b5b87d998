package configsync;

import tasks.TaskFuture;

/** Stand-in for Firebase's ConfigCacheClient: holds one set of values (kept in memory here). */
public class ConfigCache {
    public TaskFuture pendingTask;
    private ConfigSnapshot snapshot;

    public synchronized ConfigSnapshot peek() {
        return snapshot;
    }

    public synchronized TaskFuture put(ConfigSnapshot snapshot) {
        this.snapshot = snapshot;
        pendingTask = TaskFuture.completed(snapshot);
        return pendingTask;
    }
}
