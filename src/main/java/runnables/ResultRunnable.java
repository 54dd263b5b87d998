package runnables;

import app.billing.BillingManager;
import app.billing.PurchaseInfo;
import kotlin.jvm.functions.Function2;

/**
 * A purchase that could not be consumed: the billing manager's observers hear the purchase and the
 * response code, on the main thread.
 */
public final class ResultRunnable implements Runnable {
    public final BillingManager manager;
    public final PurchaseInfo purchase;
    public final Integer responseCode;

    public ResultRunnable(BillingManager manager, PurchaseInfo purchase, Integer responseCode) {
        this.manager = manager;
        this.purchase = purchase;
        this.responseCode = responseCode;
    }

    @Override
    public void run() {
        for (Object observer : manager.observers) {
            ((Function2) observer).invoke(purchase, responseCode);
        }
    }
}
