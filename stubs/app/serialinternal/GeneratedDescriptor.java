package app.serialinternal;

/** Stands in for kotlinx.serialization's plugin-generated class descriptor: a serial name and its element names. */
public class GeneratedDescriptor {
    public final String serialName;
    public final String[] names;

    public GeneratedDescriptor(String serialName, String... names) {
        this.serialName = serialName;
        this.names = names;
    }
}
