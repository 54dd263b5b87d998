package com.google.firebase.remoteconfig;

/** Stand-in for Firebase's FirebaseRemoteConfigFetchThrottledException. */
public class FirebaseRemoteConfigFetchThrottledException extends FirebaseRemoteConfigException {
    public final long throttleEndTimeMillis;

    public FirebaseRemoteConfigFetchThrottledException(long throttleEndTimeMillis) {
        super("Fetch was throttled.", null, 2);
        this.throttleEndTimeMillis = throttleEndTimeMillis;
    }
}
