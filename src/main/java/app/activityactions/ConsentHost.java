package app.activityactions;

import consent.FormError;

/** The screen that opened the consent form; it hears when the form closed (error null) or failed. */
public interface ConsentHost {
    void onConsentFormDismissed(FormError error);
}
