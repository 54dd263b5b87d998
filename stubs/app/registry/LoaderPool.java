package app.registry;

/** Stands in for Glide's MultiModelLoaderFactory.Factory, the maker of combined loaders. */
public final class LoaderPool {
    public final int kind;

    public LoaderPool(int kind) {
        this.kind = kind;
    }
}
