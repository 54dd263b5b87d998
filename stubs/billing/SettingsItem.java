package billing;

/** Stand-in for the User Messaging Platform's consent information, as Settings reads its status. */
public interface SettingsItem {
    int getStatus();
}
