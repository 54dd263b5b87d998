package app.settings;

/** Stand-in for the User Messaging Platform's consent information, as the app cache holds it. */
public interface SettingsItem {
}
