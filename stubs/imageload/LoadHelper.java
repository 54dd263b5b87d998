package imageload;

/** Stands in for Glide's DecodeHelper: the cache strategy of the load. */
public final class LoadHelper {
    public final CacheStrategy cacheStrategy;

    public LoadHelper(CacheStrategy cacheStrategy) {
        this.cacheStrategy = cacheStrategy;
    }
}
