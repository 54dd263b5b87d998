package ads;

/** Stands in for a dagger-style Provider under the name the transport runtime factory uses. */
public interface AdsProvider {
    Object get();
}
