package base;

import messages.message.messanger.activities.MainActivity;

/** The main screen's subscription listener (restored purchases set premium). */
public final class MainBillingListener extends app.activityactions.BillingListener {
    public MainBillingListener(MainActivity activity, int kind) {
        super(activity, kind);
    }
}
