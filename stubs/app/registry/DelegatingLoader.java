package app.registry;

import android.content.res.Resources;
import android.net.Uri;

import com.bumptech.glide.load.Options;

import java.util.List;

/**
 * Stands in for two Glide loaders that hand on to others: a resource loader (a resource id becomes
 * an android.resource URI for the URI loader) and a multi-model loader (the first of its loaders
 * that handles the model builds the load).
 */
public final class DelegatingLoader implements ModelLoader {
    private final Resources resources;
    private final List<com.bumptech.glide.load.model.ModelLoader> loaders;

    public DelegatingLoader(Resources resources, com.bumptech.glide.load.model.ModelLoader uriLoader) {
        this.resources = resources;
        this.loaders = java.util.Collections.singletonList(uriLoader);
    }

    public DelegatingLoader(int kind, List loaders, Object exceptionListPool) {
        this.resources = null;
        this.loaders = loaders;
    }

    private Object toModel(Object model) {
        if (resources == null) {
            return model;
        }
        int id = (Integer) model;
        return Uri.parse("android.resource://" + resources.getResourcePackageName(id) + '/'
                + resources.getResourceTypeName(id) + '/' + resources.getResourceEntryName(id));
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        Object target = toModel(model);
        for (com.bumptech.glide.load.model.ModelLoader loader : loaders) {
            if (loader.handles(target)) {
                LoadData data = loader.buildLoadData(target, width, height, options);
                if (data != null) {
                    return data;
                }
            }
        }
        return null;
    }

    @Override
    public boolean handles(Object model) {
        return resources != null ? model instanceof Integer : !loaders.isEmpty();
    }
}
