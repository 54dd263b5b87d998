package remoteconfig;

/** Stand-in for Firebase's FirebaseRemoteConfigSettings. */
public class ConfigSettings {
    public long minimumFetchInterval;
    public long fetchTimeout = 60L;
}
