package screens;

import messages.message.messanger.activities.GetPremiumActivity;

/** The premium screen's subscription listener (prices and purchases). */
public final class BillingStateListener extends app.activityactions.BillingListener {
    public BillingStateListener(GetPremiumActivity activity, int kind) {
        super(activity, kind);
    }
}
