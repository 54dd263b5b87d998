package com.google.firebase.remoteconfig;

/** Stand-in for Firebase's FirebaseRemoteConfigException. */
public class FirebaseRemoteConfigException extends Exception {
    /**
     * A plain int here, where Firebase keeps a Code enum read through getCode().
     */
    public final int code;

    public FirebaseRemoteConfigException(String message, Throwable cause, int code) {
        super(message, cause);
        this.code = code;
    }
}
