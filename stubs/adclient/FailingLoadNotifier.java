package adclient;

/** Stand-in for Google Mobile Ads' loader used when building the real one failed: loads nothing. */
public class FailingLoadNotifier extends NoOpLoader {
    public final NoOpLoader delegate;

    public FailingLoadNotifier(NoOpLoader delegate) {
        this.delegate = delegate;
    }
}
