package com.bumptech.glide.load.data;

/** Stands in for Glide's DataFetcher.DataCallback under a shrunk name: g is onDataReady, d onLoadFailed. */
public interface d_2<T> extends DataFetcher.DataCallback<T> {
    void g(Object data);

    void d(Exception e);

    @Override
    default void onDataReady(T data) {
        g(data);
    }

    @Override
    default void onLoadFailed(Exception e) {
        d(e);
    }
}
