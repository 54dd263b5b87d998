package adclient;

/** Stand-in for Google Mobile Ads' client registry: one shared factory. */
public class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();
    public final ClientFactory factory = new ClientFactory();
}
