package dialogs;

import android.telephony.SmsManager;

/** The SmsManager of a SIM subscription (the default one for a negative id). */
public final class PermissionDialogs {
    private PermissionDialogs() {
    }

    public static SmsManager getSmsManager(int subscriptionId) {
        return subscriptionId >= 0 ? SmsManager.getSmsManagerForSubscriptionId(subscriptionId) : SmsManager.getDefault();
    }
}
