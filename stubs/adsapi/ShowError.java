package adsapi;

/** Stand-in for Google Mobile Ads' AdError, as a full-screen ad that fails to show reports it. */
public class ShowError {
    public final int code;
    public final String message;

    public ShowError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
