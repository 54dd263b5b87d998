package com.facebook;

/** Stand-in for the Facebook SDK's user settings, as its app-events setup reads auto-logging. */
public class UserSettingsStore {
    public static final UserSettingsStore INSTANCE = new UserSettingsStore();
    public static final Setting autoLogSetting = new Setting(true);
    public boolean loaded;

    /** One setting's value. */
    public static class Setting {
        public boolean value;

        public Setting(boolean value) {
            this.value = value;
        }

        public boolean getValue() {
            return value;
        }
    }

    public void ensureLoaded() {
        loaded = true;
    }
}
