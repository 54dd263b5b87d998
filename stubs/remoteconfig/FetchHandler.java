package remoteconfig;

import configsync.FetchMetadata;

/** Stand-in for Firebase's ConfigFetchHandler, under the name its real-time code uses. */
public class FetchHandler extends configsync.FetchHandler {
    public FetchHandler(FetchMetadata metadata) {
        super(metadata);
    }
}
