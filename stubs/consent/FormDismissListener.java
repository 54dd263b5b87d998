package consent;

/** Stand-in for the User Messaging Platform's OnConsentFormDismissedListener. */
public interface FormDismissListener {
    void onComplete(FormError error);
}
