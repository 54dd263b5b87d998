package adnotify;

/** Stand-in for Google Mobile Ads' failing loader: the loader whose listener is told. */
public final class FailingLoadNotifier {
    public final LoadFailureNotifier loader;

    public FailingLoadNotifier(LoadFailureNotifier loader) {
        this.loader = loader;
    }
}
