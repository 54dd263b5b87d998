package com.facebook;

/** Stand-in for the Facebook SDK's user setting: its value (c) and when it was set (d). */
public class UserSetting {
    public final String key;
    public Boolean c;
    public long d;

    public UserSetting(String key) {
        this.key = key;
    }
}
