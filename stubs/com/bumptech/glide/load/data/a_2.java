package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

/**
 * Stands in for Glide's local-URI fetchers merged by kind under a shrunk name: 0 file descriptor,
 * 1 stream, any other asset file descriptor; each hands on to Glide's own fetcher.
 */
public final class a_2 implements e_2 {
    private final DataFetcher fetcher;

    public a_2(ContentResolver resolver, Uri uri, int kind) {
        fetcher = kind == 0 ? new FileDescriptorLocalUriFetcher(resolver, uri)
                : kind == 1 ? new StreamLocalUriFetcher(resolver, uri) : new AssetFileDescriptorLocalUriFetcher(resolver, uri);
    }

    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback callback) {
        fetcher.loadData(priority, callback);
    }

    @Override
    public void cleanup() {
        fetcher.cleanup();
    }

    @Override
    public void cancel() {
        fetcher.cancel();
    }

    @Override
    public Class getDataClass() {
        return fetcher.getDataClass();
    }

    @Override
    public DataSource getDataSource() {
        return fetcher.getDataSource();
    }
}
