package advertising;

/** Stand-in for Play services' AdvertisingIdClient.Info. */
public class AdvertisingIdInfo {
    public final String id;
    /**
     * Play services exposes this only through isLimitAdTrackingEnabled().
     */
    public final boolean limitAdTracking;

    public AdvertisingIdInfo(String id, boolean limitAdTracking) {
        this.id = id;
        this.limitAdTracking = limitAdTracking;
    }

    public String getId() {
        return id;
    }
}
