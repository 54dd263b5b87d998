package com.google.firebase.remoteconfig;

/** Stand-in for Firebase's FirebaseRemoteConfigClientException. */
public class FirebaseRemoteConfigClientException extends FirebaseRemoteConfigException {
    public FirebaseRemoteConfigClientException(String message, Throwable cause) {
        super(message, cause, 0);
    }
}
