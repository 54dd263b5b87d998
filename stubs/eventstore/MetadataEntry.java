package eventstore;

/** Stand-in for Firebase transport's event metadata row. */
public class MetadataEntry {
    public final String key;
    public final String value;

    public MetadataEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
