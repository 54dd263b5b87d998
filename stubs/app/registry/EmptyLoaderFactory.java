package app.registry;

import com.bumptech.glide.load.Options;

/** Stands in for Glide's empty model loader and its factory: handles nothing, builds nothing. */
public final class EmptyLoaderFactory implements ModelLoader, ComponentFactory {
    public static final EmptyLoaderFactory INSTANCE = new EmptyLoaderFactory(2);
    public final int kind;

    public EmptyLoaderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        return null;
    }

    @Override
    public boolean handles(Object model) {
        return false;
    }

    @Override
    public ModelLoader createModelLoader(LoaderRegistry registry) {
        return this;
    }
}
