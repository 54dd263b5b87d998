package measurement;

/** Stand-in for Google Analytics' app metadata sent with service calls. */
public class AppInfo {
    public final String appId;
    public final long timestamp;

    public AppInfo(String appId, long timestamp) {
        this.appId = appId;
        this.timestamp = timestamp;
    }
}
