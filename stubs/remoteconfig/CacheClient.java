package remoteconfig;

import configsync.ConfigCache;

/** Stand-in for Firebase's ConfigCacheClient, under the name its real-time code uses. */
public class CacheClient extends ConfigCache {
}
