package remoteconfig;

import android.content.SharedPreferences;

import configsync.FetchMetadata;

/** Stand-in for Firebase's ConfigMetadataClient, under the name its real-time code uses. */
public class MetadataClient extends FetchMetadata {
    public MetadataClient(SharedPreferences prefs) {
        super(prefs);
    }
}
