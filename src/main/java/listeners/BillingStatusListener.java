package listeners;

import messages.message.messanger.activities.GetPremiumActivity;

/** A connection-status listener: the premium screen's billing state follows it. */
public class BillingStatusListener {
    public final GetPremiumActivity activity;

    public BillingStatusListener(GetPremiumActivity activity) {
        this.activity = activity;
    }
}
