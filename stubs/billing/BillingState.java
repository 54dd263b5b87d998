package billing;

/** Stand-in for the User Messaging Platform's consent information holder (Settings screen). */
public interface BillingState {
    Object getSettingsItem();
}
