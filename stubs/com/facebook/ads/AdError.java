package com.facebook.ads;

/** Stand-in for Facebook Audience Network's AdError. */
public class AdError {
    public static final AdError NO_FILL = new AdError(1001, "No fill");
    public final int errorCode;
    public final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
