package app.registry;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

/** Stands in for Glide's resource-URI loader: an android.resource URI is read as a stream. */
public final class ContextModelLoader implements ModelLoader<Uri, InputStream> {
    public final Context context;
    public final int kind;

    public ContextModelLoader(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public LoadData<InputStream> buildLoadData(Uri model, int width, int height, Options options) {
        return new LoadData<>(new ObjectKey(model), new StreamLocalUriFetcher(context.getContentResolver(), model));
    }

    @Override
    public boolean handles(Uri model) {
        // Any package's android.resource URI passes here, while Glide's loader also requires the
        // context's own package as the authority.
        return "android.resource".equals(model.getScheme());
    }
}
