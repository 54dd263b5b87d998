package modeling;

/** Stand-in for the Facebook SDK's on-device model manager (no models are downloaded). */
public final class ModelLoader {
    public static final ModelLoader INSTANCE = new ModelLoader();

    private ModelLoader() {}
}
