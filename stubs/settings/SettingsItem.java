package settings;

/** Stand-in for the User Messaging Platform's consent information: may ads be requested. */
public interface SettingsItem {
    boolean isAllowed();

    boolean isEnabled();
}
