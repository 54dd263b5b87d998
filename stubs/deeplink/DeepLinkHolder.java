package deeplink;

/** Stand-in for Google Analytics' deferred deep-link part: the component it belongs to. */
public class DeepLinkHolder {
    public final Object owner;

    public DeepLinkHolder(Object owner) {
        this.owner = owner;
    }
}
