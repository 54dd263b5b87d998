package consentinfo;

import consent.FormError;

/** Stand-in for the User Messaging Platform's OnConsentInfoUpdateFailureListener. */
public interface ConsentFailureListener {
    void onConsentInfoUpdateFailure(FormError error);
}
