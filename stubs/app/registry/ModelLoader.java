package app.registry;

/** Stands in for Glide's ModelLoader under the name the loader registry copy uses. */
public interface ModelLoader<M, D> extends com.bumptech.glide.load.model.ModelLoader<M, D> {
}
