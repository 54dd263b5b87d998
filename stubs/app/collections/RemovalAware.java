package app.collections;

/** Stands in for androidx.arch.core's SafeIterableMap.SupportRemove: told before an entry leaves the map. */
public abstract class RemovalAware {
    public abstract void onEntryRemoved(Node entry);
}
