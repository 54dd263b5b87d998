package imageload;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Stands in for the load's DiskCacheStrategy: whether data from a source may be cached. */
public final class CacheStrategy {
    public final DiskCacheStrategy strategy;

    public CacheStrategy(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }

    public boolean isDataCacheable(DataSource source) {
        return strategy.isDataCacheable(source);
    }
}
