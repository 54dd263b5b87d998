package configclient;

import configsync.ConfigSnapshot;

/** Stand-in for Firebase's ConfigUpdateListener: told of newly activated values. */
public interface ConfigUpdateListener {
    void onUpdate(ConfigSnapshot snapshot);
}
