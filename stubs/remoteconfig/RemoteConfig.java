package remoteconfig;

import android.content.Context;

import configclient.RemoteConfigClient;

/** Stand-in for Firebase's FirebaseRemoteConfig, under the name the ad code uses. */
public class RemoteConfig extends RemoteConfigClient {
    public ConfigSettings settings = new ConfigSettings();

    public RemoteConfig(Context context) {
        super(context);
    }
}
