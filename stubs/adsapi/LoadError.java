package adsapi;

/** Stand-in for Google Mobile Ads' LoadAdError. */
public class LoadError {
    public final int code;
    public final String message;

    public LoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The error a no-fill load reports (code 3, as the SDK's ERROR_CODE_NO_FILL). */
    public static LoadError noFill() {
        return new LoadError(3, "No fill.");
    }
}
