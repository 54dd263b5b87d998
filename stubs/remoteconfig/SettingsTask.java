package remoteconfig;

import java.util.concurrent.Callable;

/** Stand-in for Firebase's task that applies Remote Config settings. */
public class SettingsTask implements Callable<Object> {
    public final int kind;
    public final RemoteConfig config;
    public final ConfigSettings settings;

    public SettingsTask(int kind, RemoteConfig config, ConfigSettings settings) {
        this.kind = kind;
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Object call() {
        // Only sets the settings in memory; kind is ignored.
        config.settings = settings;
        return null;
    }
}
