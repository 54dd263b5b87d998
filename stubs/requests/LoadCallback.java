package requests;

/** Stands in for Glide's ResourceCallback: told when a load is ready or has failed. */
public interface LoadCallback {
    void onResourceReady(Object resource, Object dataSource, boolean isLoadedFromAlternateCacheKey);

    void onLoadFailed(Exception e);
}
