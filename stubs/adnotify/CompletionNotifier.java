package adnotify;

/** Stand-in for Google Mobile Ads' load-complete notifier: the listener to tell. */
public final class CompletionNotifier {
    public final AdLoadListener listener;

    public CompletionNotifier(AdLoadListener listener) {
        this.listener = listener;
    }
}
