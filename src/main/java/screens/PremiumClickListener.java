/*
 * kind 0 closes the screen, and every other kind subscribes to the monthly plan.
 */
package screens;

import android.view.View;

import messages.message.messanger.activities.GetPremiumActivity;

/** The premium screen's buttons: 0 closes it, 1 subscribes to the monthly plan. */
public final class PremiumClickListener implements View.OnClickListener {
    public final GetPremiumActivity activity;
    public final int kind;

    public PremiumClickListener(GetPremiumActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.finish();
            return;
        }
        // The plan is stored on the screen before subscribe is called, so the screen knows which
        // plan the purchase is for.
        activity.selectedPlan = "messages.message.messanger.monthly";
        activity.iapConnector.subscribe(activity, activity.selectedPlan);
    }
}
