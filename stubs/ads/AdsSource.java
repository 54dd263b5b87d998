package ads;

/** Stands in for the holder of a provider that a component set takes. */
public interface AdsSource {
    AdsProvider getProvider();
}
