/*
 * Ties the shared billing-status listener to the premium screen; all behaviour comes from
 * BillingStatusListener.
 */
package screens;

import messages.message.messanger.activities.GetPremiumActivity;

/** The premium screen's connection-status listener. */
public final class BillingEventListener extends listeners.BillingStatusListener {
    public BillingEventListener(GetPremiumActivity activity) {
        super(activity);
    }
}
