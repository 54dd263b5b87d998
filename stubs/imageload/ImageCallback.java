package imageload;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.e_2;

import keys.ImageKey;

/** Stands in for Glide's FetcherReadyCallback: data ready, fetch failed, or run again (on the source executor). */
public interface ImageCallback {
    void onDataFetcherReady(ImageKey sourceKey, Object data, e_2 fetcher, DataSource source, CacheKey originalKey);

    void onDataFetcherFailed(CacheKey key, Exception e, e_2 fetcher, DataSource source);

    void reschedule(int reason);
}
