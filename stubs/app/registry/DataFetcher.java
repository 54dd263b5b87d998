package app.registry;

import android.content.res.Resources;

/** Stands in for Glide's DirectResourceLoader.ResourceOpener: opens a resource id as data, and closes it. */
public interface DataFetcher<T> {
    Class<T> dataClass();

    T openResource(int model, Resources.Theme theme, Resources resources);

    void close(T data) throws java.io.IOException;
}
