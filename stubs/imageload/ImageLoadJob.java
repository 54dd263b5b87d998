package imageload;

import registry.ImageRequest;

/** Stands in for Glide's SourceGenerator: the load in flight, data kept for the cache, and whom to tell. */
public final class ImageLoadJob {
    public final LoadHelper helper;
    public final ImageCallback callback;
    public ImageRequest loadData;
    public CacheKey originalKey;
    public Object dataToCache;

    public ImageLoadJob(LoadHelper helper, ImageCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }
}
