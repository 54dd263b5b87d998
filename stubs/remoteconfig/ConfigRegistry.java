package remoteconfig;

import android.content.Context;

/** Stand-in for Firebase's RemoteConfigComponent: one default Remote Config per app. */
public class ConfigRegistry {
    public final Context context;
    private RemoteConfig defaultConfig;

    public ConfigRegistry(Context context) {
        this.context = context;
    }

    public synchronized RemoteConfig getDefault() {
        if (defaultConfig == null) {
            defaultConfig = new RemoteConfig(context);
        }
        return defaultConfig;
    }
}
