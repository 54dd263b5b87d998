package app.settings;

import android.content.Context;

import consent.ConsentComponent;

/** Stand-in for the User Messaging Platform's component, as the app cache reaches it. */
public class SettingsStore {
    public final SettingsHolder holder;

    public SettingsStore(SettingsHolder holder) {
        this.holder = holder;
    }

    public static SettingsStore get(Context context) {
        return new SettingsStore(new SettingsHolder(ConsentComponent.forContext(context).state));
    }
}
