package app.registry;

/** Stands in for the memory-trim callback of Glide's caches: clearCache empties the cache. */
public interface ComponentListener {
    void clearCache();
}
