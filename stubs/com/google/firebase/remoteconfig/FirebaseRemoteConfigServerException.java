package com.google.firebase.remoteconfig;

/** Stand-in for Firebase's FirebaseRemoteConfigServerException. */
public class FirebaseRemoteConfigServerException extends FirebaseRemoteConfigException {
    public final int httpStatusCode;

    public FirebaseRemoteConfigServerException(int httpStatusCode, String message, int code) {
        super(message, null, code);
        this.httpStatusCode = httpStatusCode;
    }
}
