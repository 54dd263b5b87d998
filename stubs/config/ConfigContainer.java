package config;

import org.json.JSONArray;
import org.json.JSONObject;

/** Stand-in for Firebase Remote Config's ConfigContainer: values, rollout metadata and template version. */
public final class ConfigContainer {
    public final JSONObject configs;
    public final JSONArray rolloutMetadata;
    public final long templateVersion;

    public ConfigContainer(JSONObject configs, JSONArray rolloutMetadata, long templateVersion) {
        this.configs = configs;
        this.rolloutMetadata = rolloutMetadata;
        this.templateVersion = templateVersion;
    }
}
