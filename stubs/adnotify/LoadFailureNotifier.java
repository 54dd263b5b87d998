package adnotify;

/** Stand-in for Google Mobile Ads' failed-load notifier: the listener to tell. */
public final class LoadFailureNotifier {
    public final AdLoadListener listener;

    public LoadFailureNotifier(AdLoadListener listener) {
        this.listener = listener;
    }
}
