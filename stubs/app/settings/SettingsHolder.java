package app.settings;

/** Stand-in for the User Messaging Platform's consent-information provider. */
public class SettingsHolder {
    public final SettingsItem item;

    public SettingsHolder(SettingsItem item) {
        this.item = item;
    }

    public Object createItem() {
        return item;
    }
}
