package T8;

/**
 * Stands in for kotlinx.serialization's plugin-generated descriptor under a shrunk name: serial
 * name, element names and (i) the type parameters' descriptors.
 */
public class h_2 implements g_2 {
    public final String serialName;
    public final String[] names;
    public g_2[] i = new g_2[0];

    public h_2(String serialName, String... names) {
        this.serialName = serialName;
        this.names = names;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }
}
