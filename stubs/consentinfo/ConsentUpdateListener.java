package consentinfo;

/** Stand-in for the User Messaging Platform's OnConsentInfoUpdateSuccessListener. */
public interface ConsentUpdateListener {
    void onConsentInfoUpdateSuccess();
}
