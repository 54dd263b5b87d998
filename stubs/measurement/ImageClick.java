package measurement;

/** Stand-in for Google Analytics' wrapped app id in logs. */
public class ImageClick {
    public final String appId;

    public ImageClick(String appId) {
        this.appId = appId;
    }

    @Override
    public String toString() {
        return appId;
    }
}
