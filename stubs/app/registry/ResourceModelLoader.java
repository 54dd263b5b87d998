package app.registry;

import android.content.Context;
import android.content.res.Resources;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;
import com.bumptech.glide.signature.ObjectKey;

/** Stands in for Glide's DirectResourceLoader: a resource id of the app loads through the opener. */
public final class ResourceModelLoader<T> implements ModelLoader<Integer, T> {
    public final Context context;
    public final DataFetcher<T> opener;

    public ResourceModelLoader(Context context, DataFetcher<T> opener) {
        this.context = context.getApplicationContext();
        this.opener = opener;
    }

    @Override
    public LoadData<T> buildLoadData(Integer model, int width, int height, Options options) {
        return new LoadData<>(new ObjectKey(model), new com.bumptech.glide.load.data.DataFetcher<T>() {
            private T data;

            @Override
            public void loadData(Priority priority, DataCallback<? super T> callback) {
                try {
                    data = opener.openResource(model, context.getTheme(), context.getResources());
                    callback.onDataReady(data);
                } catch (Resources.NotFoundException e) {
                    callback.onLoadFailed(e);
                }
            }

            @Override
            public void cleanup() {
                try {
                    if (data != null) {
                        opener.close(data);
                    }
                } catch (java.io.IOException ignored) {
                    // nothing more to release
                }
            }

            @Override
            public void cancel() {
            }

            @Override
            public Class<T> getDataClass() {
                return opener.dataClass();
            }

            @Override
            public DataSource getDataSource() {
                return DataSource.LOCAL;
            }
        });
    }

    /**
     * An id whose type name cannot be looked up makes Android's getResourceTypeName throw
     * Resources.NotFoundException rather than give false, whereas Glide's DirectResourceLoader
     * accepts every Integer without checking.
     */
    @Override
    public boolean handles(Integer model) {
        return context.getResources().getResourceTypeName(model) != null;
    }
}
