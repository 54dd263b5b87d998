package consent;

/** Stand-in for the User Messaging Platform's caching provider: asks its source once. */
public class CachedProvider implements Provider {
    private final Object source;
    private boolean done;
    private Object value;

    public CachedProvider(Object source) {
        this.source = source;
    }

    public static CachedProvider wrap(Object source) {
        return source instanceof CachedProvider ? (CachedProvider) source : new CachedProvider(source);
    }

    @Override
    public synchronized Object get() {
        if (!done) {
            value = source instanceof Provider ? ((Provider) source).get() : source;
            done = true;
        }
        return value;
    }
}
