package com.bumptech.glide.load.data;

import com.bumptech.glide.load.DataSource;

/** Stands in for Glide's DataFetcher under a shrunk name: c() is getDataSource. */
public interface e_2<T> extends DataFetcher<T> {
    default DataSource c() {
        return getDataSource();
    }
}
