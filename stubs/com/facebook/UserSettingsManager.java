package com.facebook;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the Facebook SDK's UserSettingsManager: the auto-init (d) and advertiser-id
 * collection (e) settings, stored as they are written.
 */
public class UserSettingsManager {
    public static final UserSetting d = new UserSetting("com.facebook.sdk.AutoInitEnabled");
    public static final UserSetting e = new UserSetting("com.facebook.sdk.AdvertiserIDCollectionEnabled");
    /** Whether the settings were loaded. */
    public static final AtomicBoolean b = new AtomicBoolean(true);
    public static final Store a = new Store();

    /** Where settings are written. */
    public static class Store {
        public final ArrayList<UserSetting> written = new ArrayList<>();
        public boolean loaded;

        public void m(UserSetting setting) {
            written.add(setting);
        }

        public void e() {
            loaded = true;
        }
    }
}
