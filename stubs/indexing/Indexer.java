package indexing;

/** Stand-in for the Facebook SDK's codeless indexer: started only records it. */
public final class Indexer {
    public static final Indexer INSTANCE = new Indexer();
    public static boolean enabled;
    public boolean started;

    public void start() {
        started = true;
    }
}
