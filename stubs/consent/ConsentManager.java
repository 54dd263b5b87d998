package consent;

import android.content.Context;

import consentinfo.ConsentState;

/**
 * Stand-in for the User Messaging Platform's entry point (UserMessagingPlatform): the app's one
 * consent information, as consentInformation and as state.
 */
public class ConsentManager {
    public final Object consentInformation;
    public final Object state;

    public ConsentManager(ConsentState consentState) {
        this.consentInformation = consentState;
        this.state = consentState;
    }

    public static ConsentManager getInstance(Context context) {
        return new ConsentManager(ConsentComponent.forContext(context).state);
    }
}
