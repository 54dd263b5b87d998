package network;

/** Stand-in for the ads SDK's pending click/deep-link dispatch. */
public interface DeepLinkHolder {
    void dispatch();
}
