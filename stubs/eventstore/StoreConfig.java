package eventstore;

/** Stand-in for Firebase transport's event store config. */
public class StoreConfig {
    public int batchSize = 200;
}
