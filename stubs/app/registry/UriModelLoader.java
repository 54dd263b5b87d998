package app.registry;

import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.signature.ObjectKey;

/** Stands in for Glide's UriLoader: file, content and resource URIs, fetched through the factory's fetcher. */
public final class UriModelLoader implements ModelLoader {
    public final ResponseHandler factory;

    public UriModelLoader(ResponseHandler factory) {
        this.factory = factory;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        return new LoadData(new ObjectKey(model), factory.buildFetcher((Uri) model));
    }

    @Override
    public boolean handles(Object model) {
        String scheme = ((Uri) model).getScheme();
        return "file".equals(scheme) || "content".equals(scheme) || "android.resource".equals(scheme);
    }
}
