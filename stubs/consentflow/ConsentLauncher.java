package consentflow;

/** Stand-in for the User Messaging Platform's form-launch callback (the app's menu action). */
public interface ConsentLauncher {
    void launchConsentForm();
}
