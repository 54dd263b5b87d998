package app.registry;

/** Stands in for Glide's ModelLoaderFactory under the name the loader registry copy uses. */
public interface ComponentFactory {
    ModelLoader createModelLoader(LoaderRegistry registry);
}
